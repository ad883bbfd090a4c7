package com.obvabex.briralix

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.buildserver.BuildServer
import briralix.flow.SuccessResult
import com.google.firebase.auth.FirebaseAuth
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import remote.RemoteRepository

/**
 * The build from MainActivity against the build server's replacement: the opened app's preview
 * (after the interstitial) has the build button; the opened app shows the build's progress and
 * its end.
 */
@RunWith(RobolectricTestRunner::class)
class BuildFromScreenTest {

    private lateinit var server: BuildServer
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun startServer() {
        server = BuildServer().start()
        GlobalContext.get().setProperty("build_server_url", server.url)
    }

    @After
    fun stop() {
        // The screens leave (their animations with them) before the next test's.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        FirebaseAuth.getInstance().signOut()
    }

    /** Signs up, saves the app through the repository, opens MainActivity, opens the app and taps its preview's build button ("Build APK/AAB"). */
    private fun buildFromScreen(user: String, packageName: String): MainActivity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(user, "secret1")
        // A premium app (one bought on its own) passes the build button's premium gate.
        val app = App(appName = "Shop", packageName = packageName, websiteUrl = "https://shop.example.com", premium = true)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        var saved = false
        scope.launch { GlobalContext.get().get<RemoteRepository>().saveUnfinishedApp(app).first { it is SuccessResult<*> }; saved = true }
        while (!saved) shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitFor(activity) { "Shop" in it }
        SemanticsTexts.click(activity, "Shop")
        waitFor(activity) { "Preview" in it }
        SemanticsTexts.click(activity, "Preview")
        waitFor(activity) { "Build APK/AAB" in it }
        // Tapped without running the looper on: the button's spinner animates for as long as the
        // build runs, and idling would run the frames (and the clock) to the build's end.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val button = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Build APK/AAB" }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    private fun waitFor(activity: MainActivity, seconds: Long = 20, found: (List<String>) -> Boolean): List<String> =
        SemanticsTexts.waitFor(activity, Duration.ofSeconds(seconds)) { SemanticsTexts.layout(activity); found(it) }

    @Test
    fun savedAppIsBuiltWithProgressUntilItsLink() {
        val activity = buildFromScreen("screen-builder@example.com", "com.example.shop")
        activity.onBackPressedDispatcher.onBackPressed()
        val progress = waitFor(activity) { "Building" in it }
        assertTrue("the opened app in progress: $progress", "Building" in progress && "Edit" in progress)
        val built = waitFor(activity, 40) { "Built" in it }
        assertTrue("the opened app built, with its link: $built", "Built" in built && "Download" in built && "Share" in built)
    }

    @Test
    fun buildServerRefusalShowsItsError() {
        val activity = buildFromScreen("screen-refused@example.com", "")
        waitFor(activity) { ShadowToast.showedToast("Package name is required") }
        assertTrue(ShadowToast.showedToast("Package name is required"))
        activity.onBackPressedDispatcher.onBackPressed()
        val failed = waitFor(activity) { "Build failed" in it }
        assertTrue("the opened app's build failed: $failed", "Build failed" in failed)
    }
}
