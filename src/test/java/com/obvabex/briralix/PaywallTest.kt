package com.obvabex.briralix

import android.os.Looper
import app.paywall.PaywallViewModel
import app.paywall.RestorePurchasesCoroutine
import app.paywall.SubscriptionPlan
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paywall's view model as Koin makes it, over the billing stand-in: the plans' prices load,
 * an unpaid purchase and a restore leave premium locked with the code's messages, and a paid
 * purchase of the lifetime plan unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun paywall(): PaywallViewModel =
        GlobalContext.get().get<PaywallViewModel>().also { shadowOf(Looper.getMainLooper()).idle() }

    @After
    fun unpaid() = Purchases.sharedInstance.resetForTest()

    @Test
    fun plansShowAndUnpaidPurchaseAndRestoreKeepPremiumLocked() {
        val paywall = paywall()
        // loadProducts puts each plan's price in the flow the paywall reads it from.
        assertEquals("$4.99", paywall.lastPurchaseError.value)
        assertEquals("$29.99", paywall.restoreMessage.value)
        assertEquals("$19.99", paywall.infoMessage.value)
        assertEquals(null, paywall.purchaseError.value)

        paywall.selectPlan(SubscriptionPlan.SINGLE_APP)
        paywall.startPurchase(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Purchase error: Purchase was cancelled.", paywall.purchaseError.value)
        assertFalse(paywall.purchaseSuccess.value)
        assertFalse(paywall.purchasing.value)

        runBlocking { RestorePurchasesCoroutine(paywall, isManual = true) }
        assertEquals("No products found...", paywall.fetchError.value)
        assertFalse(paywall.hasLifetimeFlow.value)
        assertFalse(paywall.uiState.value.isPremium)
    }

    @Test
    fun paidLifetimePurchaseUnlocksPremium() {
        Purchases.sharedInstance.setPaidForTest(true)
        val paywall = paywall()
        paywall.selectPlan(SubscriptionPlan.LIFETIME)
        paywall.startPurchase(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(paywall.purchaseSuccess.value)
        assertTrue(paywall.hasLifetimeFlow.value)
        assertTrue(paywall.uiState.value.isPremium)
    }
}
