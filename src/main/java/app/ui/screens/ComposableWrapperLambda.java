/*
 * Replays AppScreens.BackButtonOverlay with the captured enabled flag, the two int ids and the
 * three Function0 callbacks, on whatever Composer invoke receives. The second invoke argument must
 * be an Integer, though its value never reaches the call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import a0.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperLambda implements Function2 {
    public final boolean enabled;
    public final int titleRes;
    public final int iconRes;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final int flags;

    public ComposableWrapperLambda(boolean enabled, int titleRes, int iconRes, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int flags) {
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // flags is the only value altered before the call: its low bit is set, so 2 becomes 3, and
        // then x_2.B is applied.
        int updatedFlags = x_2.B(flags | 1);
        AppScreens.BackButtonOverlay(enabled, titleRes, iconRes, onClick, onLongClick, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
