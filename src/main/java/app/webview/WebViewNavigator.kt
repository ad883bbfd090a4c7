package app.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Goes back in and reloads the WebView that RefreshableWebView shows. */
class WebViewNavigator {
    var webView: WebView? = null

    fun navigateBack() {
        webView?.goBack()
    }

    fun reload() {
        webView?.reload()
    }

    /** The scope EasyClickHandler loads a page from (main thread). */
    val scope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

    /** Loads [url] in the web view with extra request [headers]. */
    fun navigateTo(url: String, headers: Map<String, String>) {
        webView?.loadUrl(url, headers)
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator = remember { WebViewNavigator() }

/** The page a WebView opens, what back does in it, and the set-up run on the view when it is made. */
class WebViewState(val url: String, val onBackPress: (Boolean) -> Any?, val onCreated: (WebView) -> Unit)

@Composable
fun rememberWebViewState(url: String, onBackPress: (Boolean) -> Any?, onCreated: (WebView) -> Unit): WebViewState =
    remember(url) { WebViewState(url, onBackPress, onCreated) }
