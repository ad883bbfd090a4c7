/*
 * Re-invokes AppWebViewKt.AppWebView with every argument captured at construction, as a
 * two-argument function whose first argument is the Composer. Every switchIndex leads to the same
 * call with the same arguments, so the index does not change the result.
 */
package app.account;

import com.obvabex.briralix.core.domain.models.ClientAppProgressBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class WebViewScreenContent implements Function2 {
    public final int switchIndex;
    public final Modifier modifier;
    public final rb.x_2 viewModel;
    public final String url;
    public final String title;
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final boolean isLoading;
    public final boolean showToolbar;
    public final boolean showProgress;
    public final boolean allowZoom;
    public final Function0 onBack;
    public final ClientAppProgressBar progressBar;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    /**
     * switchIndex comes last in the argument list but is stored first. The remaining fields are
     * copied in order with no checks, so null references are passed on as they are.
     */
    public WebViewScreenContent(Modifier modifier, rb.x_2 viewModel, String url, String title, boolean canGoBack, boolean canGoForward, boolean isLoading, boolean showToolbar, boolean showProgress, boolean allowZoom, Function0 onBack, ClientAppProgressBar progressBar, boolean enabled, int flagsA, int flagsB, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.url = url;
        this.title = title;
        this.canGoBack = canGoBack;
        this.canGoForward = canGoForward;
        this.isLoading = isLoading;
        this.showToolbar = showToolbar;
        this.showProgress = showProgress;
        this.allowZoom = allowZoom;
        this.onBack = onBack;
        this.progressBar = progressBar;
        this.enabled = enabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.switchIndex) {
            case 0:
                ((Integer) p2).getClass();
                // The Integer argument is only null-checked. flagsA gets bit 0 set before a0.x_2.B
                // while flagsB passes through unchanged, so flagsA 0 becomes input 1 and flagsB 0
                // stays 0.
                int updatedFlagsA = a0.x_2.B(this.flagsA | 1);
                int updatedFlagsB = a0.x_2.B(this.flagsB);
                // Arguments keep the order of the fields, with the composer and the two flag
                // values added at the end.
                AppWebViewKt.AppWebView(this.modifier, this.viewModel, this.url, this.title, this.canGoBack, this.canGoForward, this.isLoading, this.showToolbar, this.showProgress, this.allowZoom, this.onBack, this.progressBar, this.enabled, composer, updatedFlagsA, updatedFlagsB);
                break;
            default:
                ((Integer) p2).getClass();
                int updatedFlagsA2 = a0.x_2.B(this.flagsA | 1);
                int updatedFlagsB2 = a0.x_2.B(this.flagsB);
                AppWebViewKt.AppWebView(this.modifier, this.viewModel, this.url, this.title, this.canGoBack, this.canGoForward, this.isLoading, this.showToolbar, this.showProgress, this.allowZoom, this.onBack, this.progressBar, this.enabled, composer, updatedFlagsA2, updatedFlagsB2);
                break;
        }
        return Unit.INSTANCE;
    }
}
