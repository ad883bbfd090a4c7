package app.refresh

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.WebViewNavigator
import app.webview.WebViewState

/**
 * The WebView of state: made once, set up by state.onCreated, then loads state.url. Back goes to the
 * state's back action with whether the page can go back; pulling down at the top of the page (when
 * enabled) calls onRefresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableWebView(
    modifier: Modifier,
    state: WebViewState,
    navigator: WebViewNavigator,
    pullToRefreshEnabled: Boolean,
    isAtTop: Boolean,
    onRefresh: () -> Unit,
    client: WebViewClient?,
) {
    val view = remember { mutableStateOf<WebView?>(null) }
    BackHandler(view.value != null) { state.onBackPress(view.value!!.canGoBack()) }
    Box(
        modifier.pullToRefresh(
            isRefreshing = false,
            state = rememberPullToRefreshState(),
            enabled = pullToRefreshEnabled && isAtTop,
            onRefresh = onRefresh,
        )
    ) {
        AndroidView(
            factory = { context ->
                WebView(context).also { webView ->
                    state.onCreated(webView)
                    client?.let { webView.webViewClient = it }
                    navigator.webView = webView
                    view.value = webView
                    webView.loadUrl(state.url)
                }
            },
            modifier = Modifier.matchParentSize(),
        )
    }
}
