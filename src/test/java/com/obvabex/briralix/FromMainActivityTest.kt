package com.obvabex.briralix

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.admob.ads.RewardedAdManager
import app.admob.ads.claimReward
import app.admob.ads.showRewardedAd
import app.buildserver.BuildServer
import app.cache.viewmodel.BriraLixViewModel
import app.events.NavigateEvent
import app.events.WatchAd
import app.nav.routes.PreviewApp
import app.paywall.PaywallViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.revenuecat.purchases.Purchases
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The preview and the paywall and ads from MainActivity: a signed-in user opens
 * a saved app whose page is served on this machine, previews it and comes back; its Edit shows the
 * interstitial before the wizard; building it unpaid
 * shows the interstitial, then opens the paywall, whose purchase and restore end unpaid; paid, the lifetime
 * plan unlocks premium and the build goes on to the build server. A rewarded ad watched to its end
 * grants, when claimed, what WatchAd does: the opened app saved again as a premium app.
 */
@RunWith(RobolectricTestRunner::class)
class FromMainActivityTest {

    private lateinit var server: HttpServer
    private lateinit var pageUrl: String
    private val buildServer = BuildServer().start()
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @Before
    fun serve() {
        server = shopPageServer()
        pageUrl = server.pageUrl
        GlobalContext.get().setProperty("build_server_url", buildServer.url)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        controller?.pause()?.stop()?.destroy()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        FirebaseAuth.getInstance().signOut()
        Purchases.sharedInstance.resetForTest()
        server.stop(0)
        buildServer.stop()
    }

    private fun waitFor(activity: MainActivity, found: (List<String>) -> Boolean): List<String> =
        SemanticsTexts.waitFor(activity) { SemanticsTexts.layout(activity); found(it) }

    /** Signs up a user with one saved app, starts MainActivity and opens the app from the list. */
    private fun openSavedApp(email: String): MainActivity {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result!!.user.uid
        val app = App(appName = "Shop", packageName = "com.example.shop", websiteUrl = pageUrl, userId = user, completed = true)
        FirebaseFirestore.getInstance().collection("apps").document(app.id).set(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        waitFor(activity) { "Shop" in it }
        SemanticsTexts.click(activity, "Shop")
        waitFor(activity) { "Preview" in it }
        // The preview's loading spinner never stops asking for frames; paused, frames wait for the
        // clock, so idling ends (as WebAppPreviewTest's offline test does).
        ShadowChoreographer.setPaused(true)
        return activity
    }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) }
        }

    @Test
    fun previewLoadsTheAppsPageAndBuildingUnpaidOpensThePaywall() {
        val activity = openSavedApp("preview-ui@example.com")
        SemanticsTexts.click(activity, "Preview")
        waitFor(activity) { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(pageUrl, shadowOf(webView(activity.window.decorView)!!).lastLoadedUrl)

        activity.onBackPressedDispatcher.onBackPressed()
        val back = waitFor(activity) { "Preview" in it && webView(activity.window.decorView) == null }
        assertTrue("the opened app again: $back", "com.example.shop" in back && "Preview" in back)

        // The preview with its build button, as the opened app's build entry opens it.
        val maker: BriraLixViewModel = activity.getViewModel()
        maker.onAction(NavigateEvent(PreviewApp(true)))
        val preview = waitFor(activity) { "Build APK/AAB" in it }
        assertTrue("the build button: $preview", "Build APK/AAB" in preview)
        val interstitials = { FirebaseAnalytics.getInstance(activity).loggedEvents.count { it == "admob_interstitial_ad" } }
        val shownBefore = interstitials()
        SemanticsTexts.click(activity, "Build APK/AAB")

        // The interstitial runs first (DeferredTask kind 0's way): the paywall opens once it closes.
        waitFor(activity) { interstitials() == shownBefore + 1 }
        assertEquals(shownBefore + 1, interstitials())
        val plans = waitFor(activity) { "LIFETIME_DISCOUNT $19.99" in it }
        assertTrue("the plans: $plans", plans.containsAll(listOf("SINGLE_APP $4.99", "LIFETIME $29.99")))
        SemanticsTexts.click(activity, "SINGLE_APP $4.99")
        SemanticsTexts.click(activity, "Continue")
        val failed = waitFor(activity) { "Purchase error: Purchase was cancelled." in it }
        assertTrue("the error's snackbar: $failed", "Retry" in failed)
        SemanticsTexts.click(activity, "Restore purchases")
        // The restore's error waits for the first snackbar to go.
        val restored = waitFor(activity) { "No products found..." in it && "Purchase error: Purchase was cancelled." !in it }
        assertTrue("the restore's snackbar: $restored", "Retry" in restored)
        assertFalse(GlobalContext.get().get<PaywallViewModel>().uiState.value.isPremium)
        assertFalse(maker.uiState.value.isAppBuilding)

        // Paid, the lifetime plan unlocks premium: back at the preview, the build passes the gate.
        Purchases.sharedInstance.setPaidForTest(true)
        SemanticsTexts.click(activity, "LIFETIME $29.99")
        // The snackbar's "Retry" buys the selected plan again.
        SemanticsTexts.click(activity, "Retry")
        waitFor(activity) { "Build App" in it && "Continue" !in it }
        assertTrue(GlobalContext.get().get<PaywallViewModel>().uiState.value.isPremium)
        SemanticsTexts.click(activity, "Build App")
        waitFor(activity) { maker.uiState.value.currentApp.taskId.isNotEmpty() }
        assertTrue(maker.uiState.value.currentApp.taskId.isNotEmpty())
        // A lifetime owner is shown no interstitial on the way.
        assertEquals(shownBefore + 1, interstitials())
    }

    @Test
    fun editingTheOpenedAppShowsTheInterstitialFirst() {
        val activity = openSavedApp("edit-ad@example.com")
        val interstitials = { FirebaseAnalytics.getInstance(activity).loggedEvents.count { it == "admob_interstitial_ad" } }
        val shownBefore = interstitials()
        SemanticsTexts.click(activity, "Edit")
        // OnboardingCallbacks kind 8: the wizard opens on the app once the interstitial closes.
        waitFor(activity) { "App Name" in it }
        assertEquals(shownBefore + 1, interstitials())
    }

    @Test
    fun rewardedAdClaimSavesTheOpenedAppPremium() {
        val activity = openSavedApp("rewarded-ui@example.com")
        val maker: BriraLixViewModel = activity.getViewModel()
        val rewarded: RewardedAdManager = GlobalContext.get().get()
        waitFor(activity) { rewarded.state.value.rewardedAd != null }
        rewarded.showRewardedAd(activity)
        waitFor(activity) { rewarded.state.value.rewardEarnCount == 1 }

        rewarded.claimReward { maker.onAction(WatchAd) }
        waitFor(activity) { maker.uiState.value.currentApp.premium }
        val saved = FirebaseFirestore.getInstance().collection("apps").get().result!!.documents.mapNotNull { it.toObject(App::class.java) }
        assertTrue(saved.any { it.appName == "Shop" && it.premium && it.userId == maker.uiState.value.currentApp.userId })
        assertEquals(0, rewarded.state.value.rewardEarnCount)
    }
}
