/*
 * Composable callback that captures every argument of renderDynamicModifier and replays the call
 * when invoked. The Composer is taken from the first argument, and the second argument is not
 * read. The three integer fields are handled differently: flags gets bit 0 set before
 * updateChangedFlags, mask goes through updateChangedFlags as is, and extraMask is passed on
 * untouched.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.extras.ComponentExtras;
import app.renderer.ComponentRendererKt;
import app.state.ComponentState;
import app.style.ComponentStyle;

import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DynamicModifierRenderLambda implements Function2 {
    public final Modifier scope;
    public final String name;
    public final ComponentStyle style;
    public final ComponentState state;
    public final boolean enabled;
    public final DynamicModifier modifier;
    public final boolean visible;
    public final String label;
    public final ComponentExtras extra;
    public final int flags;
    public final int mask;
    public final int extraMask;

    public DynamicModifierRenderLambda(Modifier scope, String name, ComponentStyle style, ComponentState state, boolean enabled, DynamicModifier modifier, boolean visible, String label, ComponentExtras extra, int flags, int mask, int extraMask) {
        this.scope = scope;
        this.name = name;
        this.style = style;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.visible = visible;
        this.label = label;
        this.extra = extra;
        this.flags = flags;
        this.mask = mask;
        this.extraMask = extraMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 0 first means flags of 2 reach updateChangedFlags as 3, and odd values pass
        // unchanged.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Unlike flags, mask is not combined with 1 before the adjustment.
        int i3 = RecomposeScopeImplKt.updateChangedFlags(mask);
        ComponentRendererKt.renderDynamicModifier(scope, name, style, state, enabled, modifier, visible, label, extra, composer, i2, i3, extraMask);
        return Unit.INSTANCE;
    }
}
