package com.obvabex.briralix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.paywall.PaywallScreen
import app.paywall.PaywallViewModel
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The paywall screen over its view model as Koin makes it and the billing stand-in: the plans show
 * with their prices, an unpaid purchase and a restore leave premium locked with the code's
 * messages, and with the stand-in set paid the lifetime plan unlocks premium.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val errors = mutableListOf<String>()
    private var connected = 0

    private fun openPaywall(): PaywallViewModel {
        val paywall: PaywallViewModel = GlobalContext.get().get()
        activity.setContent { KoinContext { PaywallScreen(Modifier, {}, { connected++ }, { errors += it }, paywall) } }
        SemanticsTexts.waitFor(activity) { "LIFETIME_DISCOUNT $19.99" in it }
        return paywall
    }

    @After
    fun unpaid() = Purchases.sharedInstance.resetForTest()

    @Test
    fun plansShowAndUnpaidPurchaseAndRestoreKeepPremiumLocked() {
        val paywall = openPaywall()
        assertTrue(SemanticsTexts.texts(activity).containsAll(listOf("SINGLE_APP $4.99", "LIFETIME $29.99", "FREE_WITH_ADS")))

        SemanticsTexts.click(activity, "SINGLE_APP $4.99")
        SemanticsTexts.click(activity, "Continue")
        SemanticsTexts.waitFor(activity) { errors.isNotEmpty() }
        assertEquals(listOf("Purchase error: Purchase was cancelled."), errors)

        SemanticsTexts.click(activity, "Restore purchases")
        SemanticsTexts.waitFor(activity) { errors.size > 1 }
        assertEquals("No products found...", errors.last())
        assertEquals(0, connected)
        assertFalse(paywall.uiState.value.isPremium)
    }

    @Test
    fun paidLifetimePurchaseUnlocksPremium() {
        Purchases.sharedInstance.setPaidForTest(true)
        val paywall = openPaywall()
        SemanticsTexts.click(activity, "LIFETIME $29.99")
        SemanticsTexts.click(activity, "Continue")
        SemanticsTexts.waitFor(activity) { connected > 0 }

        assertEquals(1, connected)
        assertTrue(paywall.uiState.value.isPremium)
        assertTrue(errors.isEmpty())
    }
}
