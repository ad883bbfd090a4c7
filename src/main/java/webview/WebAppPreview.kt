package webview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.account.AppWebView
import app.account.NoInternetContent
import app.webview.rememberWebViewNavigator
import browser.BrowserUtils
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.models.ClientWebApp
import org.koin.androidx.compose.koinViewModel
import preview.PreviewViewModel

/**
 * The preview of the app being made: its top bar over its website in AppWebView, with the app's
 * features (progress bar, cache, pull to refresh); offline, an app with the no-internet screen
 * shows it instead of the page until the network is back. Back out of the page's history closes
 * the preview.
 */
@Composable
fun WebAppPreview(
    webApp: ClientWebApp,
    topBar: @Composable () -> Unit,
    onLoaded: () -> Unit,
    onClose: () -> Unit,
    previewViewModel: PreviewViewModel = koinViewModel(),
) {
    val previewState by previewViewModel.previewState.collectAsState()
    val navigator = rememberWebViewNavigator()
    val context = LocalContext.current
    LaunchedEffect(webApp.url) { onLoaded() }
    Scaffold(topBar = topBar) { innerPadding ->
        if (!previewState.isOnline && ClientAppFeatures.NO_INTERNET_SCREEN in webApp.features) {
            Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
                NoInternetContent(
                    onOpenInBrowser = { BrowserUtils.open(context, webApp.url) },
                    onRetry = { navigator.reload() },
                )
            }
        } else {
            AppWebView(
                modifier = Modifier.padding(innerPadding),
                navigator = navigator,
                url = webApp.url,
                title = webApp.appName,
                javaScriptEnabled = true,
                domStorageEnabled = true,
                zoomEnabled = false,
                showProgressBar = ClientAppFeatures.PROGRESS_BAR in webApp.features,
                cacheEnabled = ClientAppFeatures.CACHE in webApp.features,
                pullToRefreshEnabled = ClientAppFeatures.PULL_TO_REFRESH in webApp.features,
                onFinishRequest = onClose,
                progressBarConfig = webApp.progressBarConfig,
                allowFileUploads = true,
            )
        }
    }
}
