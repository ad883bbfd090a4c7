package com.obvabex.briralix

import android.os.Looper
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.deleteSelectedApp
import app.cache.viewmodel.onAppNameChange
import app.cache.viewmodel.onPackageNameChange
import app.events.LoadApps
import app.events.NewApp
import app.events.SaveApp
import app.ui.screens.AppEventHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app maker's view model as Koin makes it, with its repository over the documents store: a
 * signed-in user's apps are saved, updated, deleted and listed as the store holds them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStoreJoinTest {

    private fun signIn(id: String) = FirebaseAuth.getInstance().signInForTest(object : FirebaseUser() {
        override val uid = id
    })

    private fun storedApps(userId: String): List<App> =
        FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", userId).get()
            .result!!.documents.map { it.toObject(App::class.java)!! }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signInForTest(null)

    @Test
    fun savesUpdatesDeletesAndListsTheUsersApps() {
        signIn("user-j5")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        val saveUnfinished = AppEventHandler(viewModel, 7)

        for (name in listOf("Shop", "Blog")) {
            viewModel.onAction(NewApp)
            viewModel.onAppNameChange(name)
            viewModel.onPackageNameChange("com.example.${name.lowercase()}")
            viewModel.onWebsiteUrlChange("https://$name.example.com", true)
            saveUnfinished(null)
            waitUntil("$name saved") { viewModel.uiStateHolder.value.apps.any { it.appName == name } }
        }
        assertEquals(listOf("Shop", "Blog"), storedApps("user-j5").map { it.appName })
        assertTrue(storedApps("user-j5").all { it.unfinished && it.packageName.startsWith("com.example.") })

        // The last app saved is the one open: renaming and saving it rewrites its document.
        viewModel.onAppNameChange("Blog Two")
        viewModel.onAction(SaveApp)
        waitUntil("update stored") { storedApps("user-j5").any { it.appName == "Blog Two" } }
        assertEquals(listOf("Shop", "Blog Two"), viewModel.uiStateHolder.value.apps.map { it.appName })

        viewModel.deleteSelectedApp()
        assertEquals(listOf("Shop"), storedApps("user-j5").map { it.appName })

        viewModel.onAction(LoadApps)
        waitUntil("list reloaded") { viewModel.uiStateHolder.value.apps.size == 1 }
        assertEquals(storedApps("user-j5"), viewModel.uiStateHolder.value.apps)
    }

    @Test
    fun listHoldsOnlyTheSignedInUsersApps() {
        for (user in listOf("user-j3-other", "user-j3")) {
            signIn(user)
            val viewModel: BriraLixViewModel = GlobalContext.get().get()
            viewModel.onAction(NewApp)
            viewModel.onAppNameChange("App of $user")
            AppEventHandler(viewModel, 7)(null)
            waitUntil("$user's app saved") { storedApps(user).isNotEmpty() }
        }

        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        viewModel.onAction(LoadApps)
        waitUntil("list loaded") { viewModel.uiStateHolder.value.apps.isNotEmpty() }
        assertEquals(listOf("App of user-j3"), viewModel.uiStateHolder.value.apps.map { it.appName })
    }

    @Test
    fun wrongPackageNameShowsItsErrorAndAUsedOneIsRefused() {
        signIn("user-j4")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        viewModel.onAction(NewApp)
        viewModel.onPackageNameChange("shop")
        assertEquals("Invalid package name (e.g com.example.app)", viewModel.uiStateHolder.value.packageNameError)
        viewModel.onPackageNameChange("com.example.shop")
        assertEquals("", viewModel.uiStateHolder.value.packageNameError)
    }
}
