/*
 * Drives BriraLixViewModel as Koin supplies it, with no activity, against real FirebaseAuth
 * sign-ins and the Firestore "apps" collection. Each test creates and signs in a fresh account,
 * feeds the view model onAction events and edit calls, and then polls until its state or the store
 * catches up. storedApps reads what was written, filtered by userId, so the view model's lists and
 * the stored documents can be compared. AppEventHandler(viewModel, 7) called with null serves as
 * the save step, and the apps it stores come out unfinished. Signing out after each test keeps one
 * test's user from owning the next test's apps.
 */
package com.obvabex.briralix

import android.os.Looper
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.deleteSelectedApp
import app.cache.viewmodel.onAppNameChange
import app.cache.viewmodel.onPackageNameChange
import app.events.LoadApps
import app.events.NewApp
import app.events.PreviousStep
import app.events.SaveApp
import app.events.SelectApp
import app.ui.screens.AppEventHandler
import com.google.firebase.auth.FirebaseAuth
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
import prefs.SharedPreferencesHelper

/**
 * The app maker's view model as Koin makes it, with its repository over the documents store: a
 * signed-in user's apps are saved, updated, deleted and listed as the store holds them.
 */
@RunWith(RobolectricTestRunner::class)
class AppStoreJoinTest {

    /** Signs a new account in and gives its user id. */
    private fun signIn(name: String): String =
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("$name@example.com", "secret1").result!!.user.uid

    /**
     * Queries the apps whose userId matches and maps each document to App. The !! fails the test
     * at once if the query has no result or a document doesn't map.
     */
    private fun storedApps(userId: String): List<App> =
        FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", userId).get()
            .result!!.documents.map { it.toObject(App::class.java)!! }

    /**
     * Passes its condition on to SemanticsTexts.waitUntil with that helper's default timeout; what
     * names the wait in its failure message.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = SemanticsTexts.waitUntil(what, condition = condition)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun savesUpdatesDeletesAndListsTheUsersApps() {
        val user = signIn("maker-j5")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        val saveUnfinished = AppEventHandler(viewModel, 7)

        // Each round starts a new app with a package built from the lowercased name ("Shop" gives
        // com.example.shop). The round ends only when the view model lists the saved app, so the
        // two saves never overlap.
        for (name in listOf("Shop", "Blog")) {
            viewModel.onAction(NewApp)
            viewModel.onAppNameChange(name)
            viewModel.onPackageNameChange("com.example.${name.lowercase()}")
            viewModel.onWebsiteUrlChange("https://$name.example.com", true)
            saveUnfinished(null)
            waitUntil("$name saved") { viewModel.uiStateHolder.value.apps.any { it.appName == name } }
        }
        // Stored order follows save order: Shop, then Blog.
        assertEquals(listOf("Shop", "Blog"), storedApps(user).map { it.appName })
        assertTrue(storedApps(user).all { it.unfinished && it.packageName.startsWith("com.example.") })

        // The last app saved is the one open: renaming and saving it rewrites its document.
        viewModel.onAppNameChange("Blog Two")
        viewModel.onAction(SaveApp)
        waitUntil("update stored") { storedApps(user).any { it.appName == "Blog Two" } }
        assertEquals(listOf("Shop", "Blog Two"), viewModel.uiStateHolder.value.apps.map { it.appName })

        // The open app is now the renamed one, so deleting it leaves only Shop in the store.
        viewModel.deleteSelectedApp()
        waitUntil("delete stored") { storedApps(user).size == 1 }
        assertEquals(listOf("Shop"), storedApps(user).map { it.appName })

        // Reloading replaces the list from the store. The equality compares whole App objects, so
        // every field the view model keeps must match the stored document.
        viewModel.onAction(LoadApps)
        waitUntil("list reloaded") { viewModel.uiStateHolder.value.apps.size == 1 }
        assertEquals(storedApps(user), viewModel.uiStateHolder.value.apps)
    }

    @Test
    fun listHoldsOnlyTheSignedInUsersApps() {
        // Each createUser call signs its account in, so the second round's save belongs to the
        // second user. The list loaded afterwards must hold only that user's app.
        for (name in listOf("other-j3", "maker-j3")) {
            val user = signIn(name)
            val viewModel: BriraLixViewModel = GlobalContext.get().get()
            viewModel.onAction(NewApp)
            viewModel.onAppNameChange("App of $name")
            AppEventHandler(viewModel, 7)(null)
            waitUntil("$name's app saved") { storedApps(user).isNotEmpty() }
        }

        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        viewModel.onAction(LoadApps)
        waitUntil("list loaded") { viewModel.uiStateHolder.value.apps.isNotEmpty() }
        assertEquals(listOf("App of maker-j3"), viewModel.uiStateHolder.value.apps.map { it.appName })
    }

    @Test
    fun wizardStepsFollowTheStoredPurposeAndAnUnchangedAppIsNotWritten() {
        val user = signIn("maker-steps")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        val app = App(id = "purpose-sent", userId = user, appName = "Kept")
        // The flag is set under the key "purpose_sent_" plus the app id before SelectApp, which
        // therefore sees it.
        SharedPreferencesHelper.preferences!!.edit().putBoolean("purpose_sent_${app.id}", true).commit()

        viewModel.onAction(SelectApp(app))
        // With the flag set, the wizard has 7 steps; the same app under the id "no-purpose" has no
        // flag and gets 8.
        assertEquals(7, viewModel.uiStateHolder.value.totalSteps)
        // PreviousStep from the first step stays at 0 rather than going negative.
        viewModel.onAction(PreviousStep)
        assertEquals(0, viewModel.uiStateHolder.value.currentStep)

        // The app was selected but never changed, and the store stays empty after SaveApp.
        viewModel.onAction(SaveApp)
        assertEquals(emptyList<App>(), storedApps(user))

        viewModel.onAction(SelectApp(app.copy(id = "no-purpose")))
        assertEquals(8, viewModel.uiStateHolder.value.totalSteps)
    }

    @Test
    fun wrongPackageNameShowsItsErrorAndAUsedOneIsRefused() {
        signIn("maker-j4")
        val viewModel: BriraLixViewModel = GlobalContext.get().get()
        viewModel.onAction(NewApp)
        viewModel.onPackageNameChange("shop")
        // "shop" has no dotted segments, so the error text is set; the valid name after it clears
        // the error to an empty string.
        assertEquals("Invalid package name (e.g com.example.app)", viewModel.uiStateHolder.value.packageNameError)
        viewModel.onPackageNameChange("com.example.shop")
        assertEquals("", viewModel.uiStateHolder.value.packageNameError)

        viewModel.onAppNameChange("Shop")
        AppEventHandler(viewModel, 7)(null)
        // The second NewApp starts only after the list holds the saved app, so the repeated
        // package name meets the used-name error.
        waitUntil("shop saved") { viewModel.uiStateHolder.value.apps.isNotEmpty() }
        viewModel.onAction(NewApp)
        viewModel.onPackageNameChange("com.example.shop")
        assertEquals("Package name already used by another app", viewModel.uiStateHolder.value.packageNameError)
    }
}
