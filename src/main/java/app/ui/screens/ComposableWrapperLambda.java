package app.ui.screens;

import Cc.a_2;
import Cc.e_2;
import androidx.compose.runtime.Composer;
import a0.x_2;
import nc.C_2;

/**
 * Replays AppScreens.BackButtonOverlay with the captured values in constructor order.
 */
public final class ComposableWrapperLambda implements e_2 {
    public final boolean enabled;
    public final int titleRes;
    public final int iconRes;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final a_2 onDismiss;
    public final int flags;

    public ComposableWrapperLambda(boolean enabled, int titleRes, int iconRes, a_2 onClick, a_2 onLongClick, a_2 onDismiss, int flags) {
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
        // The low bit of flags is set before x_2.B. For example, 0 becomes 1 and 6 becomes 7.
        int updatedFlags = x_2.B(flags | 1);
        AppScreens.BackButtonOverlay(enabled, titleRes, iconRes, onClick, onLongClick, onDismiss, composer, updatedFlags);
        return C_2.a;
    }
}
