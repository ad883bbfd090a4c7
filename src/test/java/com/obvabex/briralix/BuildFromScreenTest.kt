package com.obvabex.briralix

import android.os.Looper
import app.buildserver.BuildServer
import briralix.flow.ResultWrapper
import briralix.flow.SuccessResult
import com.google.firebase.auth.FirebaseAuth
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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

    /** Signs up, saves the apps through the repository, opens MainActivity and builds the first from the screen. */
    private fun buildFromScreen(user: String, vararg apps: App): MainActivity {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(user, "secret1")
        for (app in apps) success(repository.saveUnfinishedApp(app))

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        build(activity, apps.first().appName)
        return activity
    }

    private val repository get() = GlobalContext.get().get<RemoteRepository>()

    /** Collects the repository's flow, running the main looper, until its first success; gives its data. */
    private fun success(flow: Flow<ResultWrapper>): Any? {
        var result: SuccessResult<*>? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { result = flow.first { it is SuccessResult<*> } as SuccessResult<*> }
        while (result == null) shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        return result!!.data
    }

    /**
     * Opens the listed app, then its preview, and taps the preview's build button ("Build APK/AAB"),
     * without running the looper on: a build's progress animates for as long as the build runs, and
     * idling would run the frames (and the clock) to the build's end.
     */
    private fun build(activity: MainActivity, appName: String) {
        waitFor(activity) { appName in it }
        SemanticsTexts.click(activity, appName, idle = false)
        waitFor(activity) { "Preview" in it }
        SemanticsTexts.click(activity, "Preview", idle = false)
        waitFor(activity) { "Build APK/AAB" in it }
        SemanticsTexts.click(activity, "Build APK/AAB", idle = false)
    }

    // A premium app (one bought on its own) passes the build button's premium gate.
    private fun app(name: String, packageName: String) =
        App(appName = name, packageName = packageName, websiteUrl = "https://shop.example.com", premium = true)

    private fun waitFor(activity: MainActivity, seconds: Long = 20, found: (List<String>) -> Boolean): List<String> =
        SemanticsTexts.waitFor(activity, Duration.ofSeconds(seconds)) { SemanticsTexts.layout(activity); found(it) }

    @Test
    fun savedAppsAreBuiltOneAfterTheOtherUntilTheirLinks() {
        val activity = buildFromScreen("screen-builder@example.com", app("Shop", "com.example.shop"), app("Garden", "org.garden.log"))
        activity.onBackPressedDispatcher.onBackPressed()
        val progress = waitFor(activity) { "Building" in it }
        assertTrue("the opened app in progress: $progress", "Building" in progress && "Edit" in progress)
        val built = waitFor(activity, 40) { "Built" in it }
        assertTrue("the opened app built, with its link: $built", "Built" in built && "Download" in built && "Share" in built)
        // The build's end is stored with the app, so back on the (reloaded) list the other app builds as well.
        @Suppress("UNCHECKED_CAST")
        val stored = (success(repository.fetchUserApps()) as List<App>).first { it.appName == "Shop" }
        assertTrue("stored: $stored", stored.completed && stored.downloadUrl != null)
        activity.onBackPressedDispatcher.onBackPressed()
        build(activity, "Garden")
        activity.onBackPressedDispatcher.onBackPressed()
        val second = waitFor(activity, 40) { "Built" in it && "Garden" in it }
        assertTrue("the second app built: $second", "Built" in second && "Garden" in second)
        // Its Download link ends in the built zip.
        val link = activity.startState.makerViewModel.uiState.value.currentApp.downloadUrl!!
        assertTrue(link, "org.garden.log-v" in link && URL(link).readBytes().copyOf(2).decodeToString() == "PK")
    }

    @Test
    fun buildServerRefusalShowsItsError() {
        val activity = buildFromScreen("screen-refused@example.com", app("Shop", ""))
        waitFor(activity) { ShadowToast.showedToast("Package name is required") }
        assertTrue(ShadowToast.showedToast("Package name is required"))
        activity.onBackPressedDispatcher.onBackPressed()
        val failed = waitFor(activity) { "Build failed" in it }
        assertTrue("the opened app's build failed: $failed", "Build failed" in failed)
    }
}
