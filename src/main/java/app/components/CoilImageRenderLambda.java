/*
 * Composable callback that re-runs renderCoilImage with the modifier, image props and component
 * state it captured. invoke takes the Composer as its first argument and does not read the second.
 * In every branch it passes updateChangedFlags(1) as the changed flags.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.renderer.ComponentRendererKt;
import app.state.ComponentState;

import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CoilImageRenderLambda implements Function2 {
    // Selects the branch taken in invoke; all branches render the same image.
    public final int state;
    public final Modifier scope;
    public final CoilImageProps props;
    public final ComponentState componentState;

    /**
     * The flags argument is not stored; only the state selector and the three render inputs are
     * kept.
     */
    public CoilImageRenderLambda(Modifier scope, CoilImageProps props, ComponentState componentState, int flags, int state) {
        this.state = state;
        this.scope = scope;
        this.props = props;
        this.componentState = componentState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (state) {
            case 0:
                {
                    // updateChangedFlags is the Compose runtime adjustment applied to changed
                    // flags when a composable call is restarted; the input here is the constant 1.
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComponentRendererKt.renderCoilImage(scope, props, componentState, composer, i2);
                    break;
                }
            case 1:
                {
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComponentRendererKt.renderCoilImage(scope, props, componentState, composer, i2);
                    break;
                }
            default:
                {
                    int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComponentRendererKt.renderCoilImage(scope, props, componentState, composer, i2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
