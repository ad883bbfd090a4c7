/*
 * Replays AppScreens.BuildProgressIndicator with the captured size and visible values on the
 * Composer given to invoke.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatFlagLambda implements Function2 {
    public final float size;
    public final boolean visible;

    public FloatFlagLambda(float size, int changed, boolean visible) {
        this.size = size;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flag word is fixed: x_2.B always receives 1, whatever the constructor's int or the
        // second invoke argument held.
        int updatedFlags = x_2.B(1);
        AppScreens.BuildProgressIndicator(size, visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
