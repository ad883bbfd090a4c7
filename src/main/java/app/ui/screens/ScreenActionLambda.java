/*
 * Replays one of two AppScreens composables for a captured App, using the Composer passed to
 * invoke. The mode stored at construction decides which, so each instance always renders the same
 * one.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import com.obvabex.briralix.feature_app_maker.core.domain.models.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int mode;
    public final App app;
    public final int flags;

    // mode 0: AppDetailsHeader, any other mode: AppDetailsScreen
    public ScreenActionLambda(App app, int flags, int mode) {
        this.mode = mode;
        this.app = app;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Both branches build the flag word the same way, setting bit 0 first, so flags 2
                // goes to x_2.B as 3.
                int updatedFlags = x_2.B(flags | 1);
                AppScreens.AppDetailsHeader(app, composer, updatedFlags);
                break;
            default:
                updatedFlags = x_2.B(flags | 1);
                AppScreens.AppDetailsScreen(app, composer, updatedFlags);
                break;
        }
        return unit;
    }
}
