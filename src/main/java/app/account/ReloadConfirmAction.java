/*
 * Holds a WebViewNavigator and a MutableState flag, and on each call reloads the navigator and
 * updates the flag. The kind decides whether the flag ends up set or cleared.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import android.util.Log;
import app.webview.WebViewNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadConfirmAction implements Function0<Object> {
    public final int kind;
    public final WebViewNavigator viewModel;
    public final MutableState reloadRequested;

    /**
     * The state is expected to hold a Boolean. Kind 0 selects the first branch and every other
     * value selects the second.
     */
    public ReloadConfirmAction(WebViewNavigator navigator, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = navigator;
        this.reloadRequested = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 sets the flag to TRUE before reloading.
            case 0:
                this.reloadRequested.setValue(Boolean.TRUE);
                WebViewNavigator navigator = this.viewModel;
                navigator.reload();
                return Unit.INSTANCE;
            // Other kinds log, reload first, and only then clear the flag.
            default:
                Log.d("AppWebView", "AppWebView: User confirmed reload after camera permission granted");
                WebViewNavigator confirmedNavigator = this.viewModel;
                confirmedNavigator.reload();
                // The flag is cleared only after reload() has returned; if reload throws, the flag
                // keeps its old value.
                this.reloadRequested.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
