/*
 * Robolectric tests that run the preview as the content of a ComponentActivity and drive its
 * WebView directly. Each test starts a local page server and opens a Shop app pointed at it. It
 * then finds the WebView in the view tree and calls its client, chrome client, download listener
 * or JavaScript bridge through Robolectric shadows. Results are checked through started intents,
 * toasts, DownloadManager requests, and the semantics of the screen or latest dialog. Tests that
 * reopen the preview call open again, which replaces controller and activity, so they destroy the
 * earlier activity themselves first.
 */
package app.account

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.file.FileSaverBridge
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import com.obvabex.briralix.core.domain.models.ClientWebApp
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.SemanticsTexts
import com.obvabex.briralix.pageUrl
import com.obvabex.briralix.shopPageServer
import com.sun.net.httpserver.HttpServer
import org.koin.compose.KoinContext
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast
import webview.WebAppPreview

/**
 * The preview of a saved app (WebAppPreview over AppWebView) as the content of an activity: it
 * loads the app's page, sends tel: and WhatsApp links out, saves downloads, answers HTTP auth from
 * the saved credentials, opens the file picker, and shows the no-internet screen while offline.
 */
@RunWith(RobolectricTestRunner::class)
class WebAppPreviewTest {

    /**
     * Started before each test and stopped with no delay in closePreview, after the activity is
     * gone.
     */
    private lateinit var server: HttpServer
    private lateinit var pageUrl: String
    private lateinit var activity: ComponentActivity
    /**
     * Only the last controller is torn down in closePreview, so any earlier one must be destroyed
     * by the test that replaced it.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>

    @Before
    fun openPreview() {
        // The server comes first because the page URL, and with it the app's website URL, is taken
        // from it.
        server = shopPageServer()
        pageUrl = server.pageUrl
        open(App(appName = "Shop", websiteUrl = pageUrl, features = ClientAppFeatures.SAMPLE_FEATURES))
    }

    /**
     * setup() takes the activity through its whole start to resumed. The ClientWebApp is built
     * positionally from the App's fields, with a top bar showing the app name and no-op onLoaded
     * and onClose.
     */
    private fun open(app: App) {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller.get()
        activity.setContent {
            KoinContext {
            WebAppPreview(
                ClientWebApp(app.websiteUrl, app.appName, app.userAgent, null, app.features, app.progressConfig, app.bottomNavProps),
                { Text(app.appName) },
                {},
                {},
            )
            }
        }
        // Without this idle the composition has not run, and no WebView is in the tree yet.
        idle()
    }

    @After
    fun closePreview() {
        // The looper is drained after destroy so disposal work posted by the teardown runs before
        // the server stops.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop(0)
    }

    /**
     * Moves the main looper's clock 100 ms and runs every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper, and real time, until condition holds (as SemanticsTexts.waitFor does). */
    private fun waitUntil(condition: () -> Boolean) {
        // There is a ten-second real-time deadline. When it passes, the loop just stops without
        // failing, so callers assert the condition again afterwards.
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!condition() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first and parent before children. It returns the first view of the type, or null when
     * the subtree has none.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Fails the test when no WebView is present, as when the no-internet screen stands in its
     * place.
     */
    private fun webView(): WebView = find(activity.window.decorView, WebView::class.java)!!

    /**
     * A main-frame GET with a gesture and no headers. Only the URL differs between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The merged semantics tree, so a button's label is found on the clickable node itself.
     */
    private fun dialogNodes() =
        find(ShadowDialog.getLatestDialog().window!!.decorView, ViewRootForTest::class.java)!!.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Every string of every node's Text property in the view's Compose root, flattened into one
     * list.
     */
    private fun texts(view: View) =
        find(view, ViewRootForTest::class.java)!!.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    @Test
    fun loadsTheSavedAppsPage() {
        // lastLoadedUrl shows loadUrl was given the app's URL. The second line checks that the
        // served page itself carries the app's name.
        assertEquals(pageUrl, shadowOf(webView()).lastLoadedUrl)
        assertTrue(URL(pageUrl).readText().contains("Shop"))
    }

    @Test
    fun telAndWhatsAppLinksLeaveTheWebView() {
        val view = webView()
        val client = shadowOf(view).webViewClient
        // True means the WebView does not load the link. nextStartedActivity takes the oldest
        // started intent off the shadow's queue.
        assertTrue(client.shouldOverrideUrlLoading(view, request("tel:+15550100")))
        assertEquals("tel:+15550100", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://wa.me/15550100")))
        val whatsApp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("https://wa.me/15550100", whatsApp.dataString)
        // A page on the app's own site returns false and stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(view, request(pageUrl + "about")))
        // A messenger link that no app opens is reported, and kept out of the WebView.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(view, request("whatsapp://send?phone=15550100")))
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadsAndBlobDownloadsAreSaved() {
        val view = webView()
        val listener = shadowOf(view).downloadListener
        // The arguments are URL, user agent, content disposition, MIME type and length. A plain
        // URL is queued once in DownloadManager with that same URI.
        listener.onDownloadStart(pageUrl + "files/report.pdf", "UA", "attachment; filename=\"report.pdf\"", "application/pdf", 2048)
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        assertEquals(Uri.parse(pageUrl + "files/report.pdf"), shadowOf(manager.getRequest(0)).uri)

        // The page's blob hook hands the blob's data URL to the bridge before the download starts.
        val bridge = shadowOf(view).getJavascriptInterface("Android") as FileSaverBridge
        // The bridge is the object the WebView exposes to the page under the name Android.
        bridge.updateCurrentJsFile("data:text/plain;base64,aGVsbG8=")
        // The blob URL is the page URL behind a blob: prefix. The toast names the file from the
        // content disposition, under Download.
        listener.onDownloadStart("blob:$pageUrl" + "5f1c", "UA", "attachment; filename=\"note.txt\"", "text/plain", 5)
        assertEquals("File Downloaded in Download/note.txt", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun httpAuthIsAnsweredFromTheSavedCredentials() {
        val view = webView()
        // Holds every proceed call in order, one pair per answered request.
        val answers = mutableListOf<Pair<String, String>>()
        fun handler() = object : HttpAuthHandler() {
            override fun proceed(username: String, password: String) { answers += username to password }
        }
        fun click(label: String) {
            // Picks the first merged node that is clickable and whose texts include the label. The
            // idle afterwards lets the dialog react.
            dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
        // A text field is matched by a label among its texts, and the node must accept SetText.
        fun field(label: String) = dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
        fun type(label: String, value: String) {
            field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            idle()
        }
        fun ask() {
            // Waits for any earlier dialog to close before asking again, for host intranet and
            // realm staff.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
            shadowOf(view).webViewClient.onReceivedHttpAuthRequest(view, handler(), "intranet", "staff")
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        }
        // The first sign-in is typed in, and kept.
        ask()
        // Both fields typed, then Sign in: the first answer is ann with s3cret.
        type("Username", "ann")
        type("Password", "s3cret")
        click("Sign in")
        // The next request's dialog comes filled with them; a new password sent with the keyboard's
        // Done is kept as well.
        ask()
        // Only the password is typed. The username field already holds ann, so Done gives ann with
        // n3w.
        type("Password", "n3w")
        field("Password").config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
        ask()
        click("Sign in")
        // The third request is signed in without typing, so its pair, ann with n3w, comes from the
        // kept credentials.
        assertEquals(listOf("ann" to "s3cret", "ann" to "n3w", "ann" to "n3w"), answers)
    }

    @Test
    fun fileChooserStartsThePicker() {
        val view = webView()
        // Open mode for a single image type, with the capture flag off.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        var chosenUris: List<Uri>? = null
        val chosen = ValueCallback<Array<Uri>> { chosenUris = it?.toList() }
        // True tells the WebView the chosen callback will be called later.
        assertTrue(shadowOf(view).webChromeClient.onShowFileChooser(view, chosen, params))
        // An image upload first asks for the camera; once it is granted the picker starts, with a capture.
        val asked = shadowOf(activity).nextStartedActivityForResult
        // Robolectric records a permission request as a started activity for result, with the
        // permission names in this extra. It is answered with the same request code.
        assertEquals(Manifest.permission.CAMERA, asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.single())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val picker = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        @Suppress("DEPRECATION")
        val capture = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // A photo taken with the camera comes back without data: the page gets the capture's file.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        @Suppress("DEPRECATION")
        assertEquals(listOf(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)), chosenUris)
    }

    @Test
    fun aPagesCameraRequestGetsTheCameraOnceAllowed() {
        val view = webView()
        val granted = mutableListOf<String>()
        // The page asks for both camera and microphone; grant records what the app allows.
        val request = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(pageUrl)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted += resources }
            override fun deny() {}
        }
        // Only CAMERA is answered granted, so only the video resource may be granted back to the
        // page.
        shadowOf(view).webChromeClient.onPermissionRequest(request)
        val asked = shadowOf(activity).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Only the camera is granted, not the microphone.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }

    @Test
    fun noInternetScreenShowsWhileOffline() {
        // The screen's pulse never stops asking for frames; an unpaused Choreographer moves the
        // clock itself at each frame, so idleFor would never end. Paused, frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Network id 1 is handed to every registered callback, first as lost, then as available.
        val network = ShadowNetwork.newInstance(1)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        waitUntil { texts(activity.window.decorView).contains("No Internet Connection") }
        // Asserted again because waitUntil returns on timeout without failing.
        assertTrue(texts(activity.window.decorView).contains("No Internet Connection"))
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { !texts(activity.window.decorView).contains("No Internet Connection") }
        assertFalse(texts(activity.window.decorView).contains("No Internet Connection"))
        // Once online again the WebView is back in the tree, still on the app's page.
        assertEquals(pageUrl, shadowOf(webView()).lastLoadedUrl)
        // Opened with no network at all, where no callback comes, it shows the screen all the same,
        // and loads the page once the network is back.
        controller.pause().stop().destroy()
        // No active network when the preview opens, so the offline state must come from that check
        // rather than a callback.
        connectivity.setActiveNetworkInfo(null)
        open(App(appName = "Shop", websiteUrl = pageUrl, features = ClientAppFeatures.SAMPLE_FEATURES))
        waitUntil { texts(activity.window.decorView).contains("No Internet Connection") }
        assertTrue(texts(activity.window.decorView).contains("No Internet Connection"))
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { !texts(activity.window.decorView).contains("No Internet Connection") }
        assertEquals(pageUrl, shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun progressBarIsTheAppsType() {
        // The shop's bar is the default CIRCULAR, drawn at the page's progress; a LINEAR app's bar
        // is an indeterminate line and never stops asking for frames (see the test above).
        ShadowChoreographer.setPaused(true)
        // Each call runs SemanticsTexts.layout on the activity first. It then gathers the range
        // info of every merged semantics node that is a progress bar.
        fun bars() = SemanticsTexts.layout(activity).let { find(activity.window.decorView, ViewRootForTest::class.java)!!.semanticsOwner }
            .getAllSemanticsNodes(true).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }
        // Reports 50 percent progress and waits until exactly one bar exists and meets the
        // condition.
        fun loadHalf(type: ProgressBarRangeInfo.() -> Boolean) {
            shadowOf(webView()).webChromeClient.onProgressChanged(webView(), 50)
            waitUntil { bars().singleOrNull()?.type() == true }
        }
        // The circular bar is determinate, with its range info taken from the reported progress.
        loadHalf { this != ProgressBarRangeInfo.Indeterminate }
        assertTrue(bars().single() != ProgressBarRangeInfo.Indeterminate)
        controller.pause().stop().destroy()
        // Frames run normally while the second activity opens and composes, and are paused again
        // before its bar appears.
        ShadowChoreographer.setPaused(false)
        open(App(appName = "Shop", websiteUrl = pageUrl, features = ClientAppFeatures.SAMPLE_FEATURES, progressConfig = ClientAppProgressBar(ProgressBarType.LINEAR)))
        ShadowChoreographer.setPaused(true)
        loadHalf { this == ProgressBarRangeInfo.Indeterminate }
        assertEquals(ProgressBarRangeInfo.Indeterminate, bars().single())
        val bar = find(activity.window.decorView, ViewRootForTest::class.java)!!.semanticsOwner.getAllSemanticsNodes(true)
            .single { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
        // A ring's bounds are about as wide as tall, so a width greater than the height marks the
        // line.
        assertTrue("a line, not a ring: ${bar.size}", bar.size.width > bar.size.height)
    }
}
