/*
 * Stores the arguments of one AppScreens.BuildButtonSection call and replays it each time it is
 * invoked as a two-argument function. invoke casts the first argument to Composer and requires the
 * second to be an Integer, whose value it then ignores. It forwards every field unchanged except
 * flags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import com.obvabex.briralix.feature_app_maker.core.domain.models.App;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

    public final class AppScreenLambda implements Function2 {
        public final Modifier state;
        public final w4.f logger;
        public final boolean showBanner;
        public final boolean showHeader;
        public final App app;
        public final boolean isEnabled;
        public final Function0 onSave;
        public final Function0 onCancel;
        public final int flags;

        public AppScreenLambda(Modifier state, w4.f logger, boolean showBanner, boolean showHeader, App app, boolean isEnabled, Function0 onSave, Function0 onCancel, int flags) {
            this.state = state;
            this.logger = logger;
            this.showBanner = showBanner;
            this.showHeader = showHeader;
            this.app = app;
            this.isEnabled = isEnabled;
            this.onSave = onSave;
            this.onCancel = onCancel;
            this.flags = flags;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            Composer composer = (Composer) o;
            ((Integer) o1).intValue();
            // Bit 0 is forced on before x_2.B sees the word, so flags 4 arrives as 5 and flags 5
            // stays 5.
            int updatedFlags = x_2.B(flags | 1);
            AppScreens.BuildButtonSection(state, logger, showBanner, showHeader, app, isEnabled, onSave, onCancel, composer, updatedFlags);
            return Unit.INSTANCE;
        }
    }
