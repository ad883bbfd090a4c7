/*
 * Configures a WebView once it exists: invoke takes an rb.m_2, publishes its WebView into the
 * shared webView ref and registers ClientJsBridge under the name "Android". When publicKey is true
 * it also installs a download listener. It then applies the user agent, JavaScript, DOM storage,
 * geolocation, caching and autoplay settings. Finally it builds a page client and a chrome client
 * from two C2.b_2 configs filled with callbacks that capture the constructor's states and refs. At
 * the end, the a, b and c fields of the rb.m_2 hold the view, the page client and the chrome
 * client.
 */
package app.account

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import bridge.ClientJsBridge
import download.BridgeDownloadListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class WebViewSetup(
    val webView: Ref.ObjectRef<Any?>,
    val newUa: ClientJsBridge,
    val publicKey: Boolean,
    val result: Boolean,
    val msInList: String?,
    val cacheFirst: Boolean,
    val fixedScale: Boolean,
    val originatorId: MutableState<*>,
    val consentId: MutableState<*>,
    val completeRegion: MutableState<*>,
    val context: Context,
    val failedOrder: MutableState<*>,
    val resourceDownloadService: e.g_2,
    val topic: MutableState<*>,
    val pageMediaMime: MutableState<*>,
    val callbackRef: Ref.ObjectRef<Any?>,
    val bridgeUri: e.g_2,
    val coroutineScope: CoroutineScope,
    val terminate: Boolean,
    val bridgeCallback: Animatable<Float, AnimationVector1D>,
    val filteredTo: MutableState<*>,
    val authCrid: MutableState<*>,
    val base: Activity,
    val role: MutableState<*>,
    val msOutList: MutableState<*>,
    val updtMgr: MutableState<*>,
    val retrFolder: MutableState<*>,
    val resource: e.g_2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val webView = p1 as rb.m_2
        val view: WebView = webView.a
        // This must run first, because the fixedScale step below reads the view back from this
        // ref.
        this.webView.element = view
        if (Build.VERSION.SDK_INT >= 26) {
            F7.h.w(view)
        }
        view.addJavascriptInterface(this.newUa, "Android")

        // publicKey gates the listener. result is passed through to it, and DownloadManager is
        // looked up by the "download" service name.
        if (this.publicKey) {
            val manager = view.context.getSystemService("download") as DownloadManager
            view.setDownloadListener(BridgeDownloadListener(this.newUa, view, this.result, manager))
        }

        // This static call is process-wide, so the app's debuggable flag decides debugging for
        // every WebView in the app, not just this one.
        WebView.setWebContentsDebuggingEnabled(
            (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        webView.a = view
        val webSettings: WebSettings = view.settings
        // A null msInList leaves the platform default user agent in place.
        webSettings.userAgentString = this.msInList
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setGeolocationEnabled(true)
        if (this.cacheFirst) {
            // 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached resources are used even when stale,
            // and the network is used only on a cache miss.
            webSettings.cacheMode = 1
        }
        webSettings.mediaPlaybackRequiresUserGesture = false
        // setInitialScale(100) means 100 percent, and it goes to the same view that was stored in
        // the ref at the start.
        if (this.fixedScale) {
            (this.webView.element as WebView).setInitialScale(100)
        }
        val clientConfig = C2.b_2(19, false)
        clientConfig.f = PageStateCallback(this.originatorId, this.consentId, this.completeRegion, 0)
        clientConfig.c = Ad.b_2(this.context, 2)
        clientConfig.b = StateCallback(this.failedOrder, 0)
        clientConfig.d = E4.j(2)
        clientConfig.e = E4.j(3)
        // Every callback is set on the config before sb.b_2 builds the client, and the client is
        // stored on the holder before it is attached.
        val client = sb.b_2(clientConfig)
        webView.b = client
        // webView.a was set to view above, so both clients attach to the same WebView that the ref
        // holds.
        webView.a.setWebViewClient(client)
        val chromeConfig = C2.b_2(18, false)
        chromeConfig.c = B3.g_2(9)
        chromeConfig.f = ChromeContextCallback(
            this.context,
            this.resourceDownloadService,
            this.topic,
            this.pageMediaMime,
            0
        )
        chromeConfig.e = LauncherCallback(this.context, this.callbackRef, this.bridgeUri, 0)
        chromeConfig.b = ScopedChromeCallback(
            this.coroutineScope,
            this.terminate,
            this.bridgeCallback,
            this.filteredTo,
            this.authCrid
        )
        chromeConfig.d = ActivityChromeCallback(
            this.base,
            this.callbackRef,
            this.bridgeUri,
            this.role,
            this.msOutList,
            this.updtMgr,
            this.retrFolder,
            this.resource
        )
        val chromeClient = sb.a_2(chromeConfig)
        webView.c = chromeClient
        webView.a.setWebChromeClient(chromeClient)
        return Unit
    }
}
