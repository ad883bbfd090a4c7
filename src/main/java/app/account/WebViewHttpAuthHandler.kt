/*
 * Stores a WebView HTTP authentication request in shared state and raises the flag for a
 * credentials dialog; a null handler leaves everything unchanged.
 */
package app.account

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class WebViewHttpAuthHandler(
    private val httpAuthHandler: MutableState<HttpAuthHandler?>,
    private val showHttpAuthDialog: MutableState<Boolean>,
    private val httpAuthHost: MutableState<String?>,
) : Function4<WebView, HttpAuthHandler?, String?, String?, Unit> {
    override fun invoke(
        view: WebView,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        if (handler != null) {
            httpAuthHandler.value = handler
            showHttpAuthDialog.value = true
            // A null host keeps the host from the previous request.
            httpAuthHost.value = host ?: httpAuthHost.value
        }
    }
}
