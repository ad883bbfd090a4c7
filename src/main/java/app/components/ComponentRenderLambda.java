/*
 * Composable callback that replays one of two render calls with captured arguments. The first
 * constructor sets variant 0 and feeds renderComponent; the second sets variant 1 and feeds
 * ModifierRendererKt.render. Both constructors store their differing arguments in the same four
 * Object fields. invoke casts these back according to variant, so each branch's casts must match
 * what the matching constructor stored. The Composer arrives as the first argument of invoke; the
 * second is not read.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.extras.ComponentExtras;
import app.modifiers.ModifierRendererKt;
import app.renderer.ComponentRendererKt;
import app.state.ComponentState;
import app.style.ComponentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComponentRenderLambda implements Function2 {
    // 0 renders a component, 1 calls the modifier renderer; the Object fields hold the matching types.
    public final int variant;
    public final Modifier modifier;
    public final String text;
    /**
     * ComponentState in variant 0, the trailing ImageVector in variant 1.
     */
    public final Object stateOrIcon;
    /**
     * ComponentStyle in variant 0, the Function0 action in variant 1.
     */
    public final Object styleOrAction;
    public final boolean enabled;
    public final boolean visible;
    /**
     * The String label in variant 0, the leading ImageVector in variant 1.
     */
    public final Object labelOrIcon;
    /**
     * ComponentExtras in variant 0, the ComposableLambda content in variant 1.
     */
    public final Object extra;
    public final int state;
    /**
     * Passed through unchanged as the last argument of either renderer.
     */
    public final int defaultFlags;

    public ComponentRenderLambda(Modifier modifier, String text, ComponentState componentState, ComponentStyle style, boolean enabled, boolean visible, String label, ComponentExtras extra, int state, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.stateOrIcon = componentState;
        this.styleOrAction = style;
        this.enabled = enabled;
        this.visible = visible;
        this.labelOrIcon = label;
        this.extra = extra;
        this.state = state;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    ComponentState componentState = (ComponentState) stateOrIcon;
                    ComponentStyle style = (ComponentStyle) styleOrAction;
                    String label = (String) labelOrIcon;
                    ComponentExtras extras = (ComponentExtras) extra;
                    Composer composer = (Composer) p1;
                    // Bit 0 is forced on before updateChangedFlags; a stored state of 4 becomes 5,
                    // while 5 stays 5.
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(state | 1);
                    ComponentRendererKt.renderComponent(modifier, text, componentState, style, enabled, visible, label, extras, composer, i2, defaultFlags);
                    break;
                }
            // variant is final and set only to 0 or 1, so this branch runs just for the icon
            // constructor.
            default:
                {
                    // The leading icon comes from labelOrIcon and the trailing one from
                    // stateOrIcon, mirroring how the second constructor stored them.
                    ImageVector leadingIcon = (ImageVector) labelOrIcon;
                    ImageVector trailingIcon = (ImageVector) stateOrIcon;
                    Function0 action = (Function0) styleOrAction;
                    ComposableLambda content = (ComposableLambda) extra;
                    Composer composer = (Composer) p1;
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(state | 1);
                    ModifierRendererKt.render(modifier, leadingIcon, text, trailingIcon, enabled, visible, action, content, composer, i2, defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ComponentRenderLambda(Modifier modifier, ImageVector leadingIcon, String text, ImageVector trailingIcon, boolean enabled, boolean visible, Function0 action, ComposableLambda content, int state, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.labelOrIcon = leadingIcon;
        this.text = text;
        this.stateOrIcon = trailingIcon;
        this.enabled = enabled;
        this.visible = visible;
        this.styleOrAction = action;
        this.extra = content;
        this.state = state;
        this.defaultFlags = defaultFlags;
    }
}
