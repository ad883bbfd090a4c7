package com.obvabex.briralix

import android.os.Looper
import app.admob.ads.AdmobInterstitialAdHandler
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionPlan
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The interstitial handler as Koin makes it, over the ads stand-in: the build waits until the ad is
 * closed, and a lifetime owner's handler loads none and lets the build go on at once. (From
 * MainActivity: FromMainActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun unpaid() {
        // The screens leave (their recompositions with them) before the next test's.
        controller.pause().stop().destroy()
        idle()
        Purchases.sharedInstance.resetForTest()
    }

    @Test
    fun interstitialRunsBeforeTheBuildExceptForLifetimeOwners() {
        val handler: AdmobInterstitialAdHandler = GlobalContext.get().get()
        idle()
        assertNotNull(handler.state.value.interstitialAd)

        val steps = mutableListOf<String>()
        handler.showAd(activity, { steps += "build after ad" }, { steps += "build without ad" })
        // The build waits until the ad is closed.
        assertTrue(steps.isEmpty())
        idle()
        assertEquals(listOf("build after ad"), steps)

        // A lifetime owner's handler never loads an ad and lets the build go on at once.
        Purchases.sharedInstance.setPaidForTest(true)
        val owner: PaywallViewModel = GlobalContext.get().get()
        owner.selectPlan(SubscriptionPlan.LIFETIME)
        owner.startPurchase(activity)
        idle()
        val lifetimeHandler = AdmobInterstitialAdHandler(activity, GlobalContext.get().get(), GlobalContext.get().get(), owner)
        idle()
        assertNull(lifetimeHandler.state.value.interstitialAd)
        steps.clear()
        lifetimeHandler.showAd(activity, { steps += "build after ad" }, { steps += "build without ad" })
        assertEquals(listOf("build without ad"), steps)
    }
}
