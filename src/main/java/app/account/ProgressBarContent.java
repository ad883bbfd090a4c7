/*
 * Wraps one progress-indicator render as a two-argument function. The composer arrives as the
 * first argument, and the stored visibility, progress and ClientAppProgressBar are forwarded to
 * AppWebViewKt.showProgressIndicator.
 */
package app.account;

import com.obvabex.briralix.core.domain.models.ClientAppProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProgressBarContent implements Function2 {
    public final boolean visible;
    public final float progress;
    public final ClientAppProgressBar progressBar;
    public final int flags;

    public ProgressBarContent(boolean visible, float progress, ClientAppProgressBar progressBar, int flags) {
        this.visible = visible;
        this.progress = progress;
        this.progressBar = progressBar;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer second argument is only null-checked through getClass. The stored flags get
        // bit 0 forced on before a0.x_2.B, so flags 4 become 5.
        int updatedFlags = a0.x_2.B(this.flags | 1);
        AppWebViewKt.showProgressIndicator(this.visible, this.progress, this.progressBar, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
