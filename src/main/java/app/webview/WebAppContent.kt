package app.webview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.AppWebView
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import com.obvabex.briralix.core.domain.models.ClientWebApp

/**
 * The web app's page as app/ui/WebAppScreen.kt draws it through [composer]: AppWebView on the app's
 * URL with its features, as webview.WebAppPreview shows it; its progress bar only where both flags
 * allow it, back past the first page through [onBack]. The toolbar, menu, fullscreen and
 * forward/back flags change nothing in AppWebView, which has none of them.
 */
@Suppress("UNUSED_PARAMETER")
fun WebAppContent(
    modifier: Modifier, navigator: WebViewNavigator, webApp: ClientWebApp, fullscreen: Boolean, canGoBack: Boolean, canGoForward: Boolean,
    showToolbar: Boolean, showMenu: Boolean, showProgress: Boolean, onBack: () -> Unit, progressBarConfig: ClientAppProgressBar,
    progressEnabled: Boolean, composer: Composer,
) = emit(composer) {
    val features = webApp.features
    AppWebView(modifier, navigator, webApp.url, webApp.appName, true, true, false, showProgress && progressEnabled,
        ClientAppFeatures.CACHE in features, ClientAppFeatures.PULL_TO_REFRESH in features, onBack, progressBarConfig, true)
}
