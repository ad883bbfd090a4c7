/*
 * Runs builds through BriraLixViewModel as Koin supplies it, against a BuildServer started for
 * each test whose url is put into Koin's "build_server_url" property. savedApp signs in a new
 * account, saves an unfinished app and returns the view model. Tests then start a build, either
 * with buildApp or with the Build event, and poll the view model's state for the task id,
 * progress, completion or error. The first test also hands the finished state to ShareAction,
 * which opens the download link and shares it.
 */
package com.obvabex.briralix

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.buildserver.BuildServer
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.buildApp
import app.cache.viewmodel.isBuilding
import app.cache.viewmodel.onAppNameChange
import app.cache.viewmodel.onPackageNameChange
import app.events.Build
import app.events.LoadApps
import app.events.NewApp
import app.ui.screens.AppEventHandler
import app.ui.screens.ShareAction
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The build job through the view model as Koin makes it, its repository and ktor client, against
 * the build server's replacement (stubs/app/buildserver), whose address the client's setting is.
 */
@RunWith(RobolectricTestRunner::class)
class BuildAppTest {

    /**
     * Set before each test and stopped after it, so every test gets its own server.
     */
    private lateinit var server: BuildServer

    @Before
    fun startServer() {
        server = BuildServer().start()
        // The property is set after start, so it carries the url the running server reports, and
        // before the test fetches any view model.
        GlobalContext.get().setProperty("build_server_url", server.url)
    }

    @After
    fun stop() {
        server.stop()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Waits use a 30-second limit, since builds are polled to their end.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) =
        SemanticsTexts.waitUntil(what, Duration.ofSeconds(30), condition)

    /** Signs in, saves an app of that package and gives the view model. */
    private fun savedApp(packageName: String): BriraLixViewModel {
        // The e-mail is built from the package name so each test's account differs; an empty
        // package name gives "builder-@example.com".
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("builder-$packageName@example.com", "secret1")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        viewModel.onAction(NewApp)
        viewModel.onAppNameChange("Shop")
        viewModel.onPackageNameChange(packageName)
        viewModel.onWebsiteUrlChange("https://shop.example.com", true)
        AppEventHandler(viewModel, 7)(null)
        // Saving is awaited through the isUnfinishedAppSaved flag rather than through the apps
        // list.
        waitUntil("app saved") { viewModel.uiStateHolder.value.isUnfinishedAppSaved }
        return viewModel
    }

    @Test
    fun savedAppIsBuiltWithProgressUntilItsLinkAndSharesIt() {
        val viewModel = savedApp("com.example.shop")
        val context = GlobalContext.get().get<android.content.Context>()
        // buildApp is called directly with the current app and state, passing null for its other
        // arguments.
        viewModel.buildApp(viewModel.uiStateHolder.value.currentApp, null, context, null, viewModel.uiStateHolder.value)
        // Collects every distinct progress value seen while polling. The later assertion needs one
        // strictly between 0 and 100, so a build that jumps straight to done fails the test.
        val progress = mutableSetOf<Float>()
        waitUntil("build completed") {
            progress += viewModel.uiStateHolder.value.currentApp.progress
            viewModel.uiStateHolder.value.currentApp.completed
        }
        assertFalse(viewModel.uiStateHolder.value.isBuilding)
        val app = viewModel.uiStateHolder.value.currentApp
        assertTrue(app.taskId.isNotEmpty())
        assertTrue(progress.any { it > 0f && it < 100f })
        assertEquals(100f, app.progress)
        // The link is the server url, then "download/", the task id and "?zip_file_name=" with the
        // package and "-v1.zip"; com.example.shop gives com.example.shop-v1.zip.
        assertEquals("${server.url}download/${app.taskId}?zip_file_name=com.example.shop-v1.zip", app.downloadUrl)
        // The finished app's link opens in the browser and is shared with its name.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The state handed to ShareAction is a snapshot of the finished state.
        val state = mutableStateOf(viewModel.uiStateHolder.value)
        // With the activity first, ShareAction opens the link: the started intent's data is the
        // download URL.
        ShareAction(activity, state).invoke()
        assertEquals(Uri.parse(app.downloadUrl), shadowOf(activity).nextStartedActivity.data)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Registering a handler for ACTION_SEND gives the share something to resolve. The started
        // intent wraps the shared one in EXTRA_INTENT.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            send, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Send" } }
        )
        // With the state first, ShareAction shares instead of opening: the text is
        // makeDownloadLink and the subject is the app name.
        ShareAction(state, activity).invoke()
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.makeDownloadLink(), shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Shop", shared.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun buildServerRefusesAnAppWithoutPackageNameAndItsErrorShows() {
        // An empty package name still saves, but the build server refuses the build.
        val viewModel = savedApp("")
        viewModel.onAction(Build)
        waitUntil("build refused") { viewModel.uiStateHolder.value.currentApp.error }
        // A build left polling by an earlier test may toast too, so look for this refusal's message.
        waitUntil("message shown") { ShadowToast.showedToast("Package name is required") }
        assertFalse(viewModel.uiStateHolder.value.isAppBuilding)
        // A refused build is never given a task id.
        assertEquals("", viewModel.uiStateHolder.value.currentApp.taskId)
    }

    @Test
    fun listLoadFollowsAStoredBuildToItsEnd() {
        val viewModel = savedApp("com.example.blog")
        viewModel.onAction(Build)
        waitUntil("task id stored") { viewModel.uiStateHolder.value.currentApp.taskId.isNotEmpty() }
        // Build while the build runs stops following it and lowers the building flag.
        viewModel.onAction(Build)
        waitUntil("build no more followed") { !viewModel.uiStateHolder.value.isAppBuilding }

        // A second view model from Koin loads the stored app with its task id and follows that
        // build to its end. The first view model, which stopped following, stays incomplete.
        val list: BriraLixViewModel = GlobalContext.get().get()
        list.onAction(LoadApps)
        waitUntil("stored build completed") { list.uiStateHolder.value.apps.any { it.completed } }
        assertFalse(viewModel.uiStateHolder.value.currentApp.completed)
        val app = list.uiStateHolder.value.apps.single()
        assertEquals(viewModel.uiStateHolder.value.currentApp.taskId, app.taskId)
        // The finished link names the zip after the blog app's package.
        assertTrue(app.downloadUrl!!.endsWith("zip_file_name=com.example.blog-v1.zip"))
    }
}
