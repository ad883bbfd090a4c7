/*
 * Restores purchases through RevenueCat and sets hasLifetime when either lifetime product id is
 * among the purchased ids. If it is, purchaseSuccess is set as well. purchasingState wraps the
 * call.
 */
package app.paywall

import com.revenuecat.purchases.awaitRestore

suspend fun PaywallViewModel.restorePurchases(showNoProductsError: Boolean) {
    try {
        purchasingState.value = true
        val customerInfo = purchases.awaitRestore()
        val hasLifetimePurchase = customerInfo.allPurchasedProductIds.any { it == "lifetime" || it == "lifetime_discount" }
        hasLifetime.value = hasLifetimePurchase
        if (hasLifetimePurchase) {
                purchaseSuccess.value = true
        } else {
            // The message is set only when showNoProductsError is false.
            if (!showNoProductsError) {
                fetchError.value = "No products found..."
            }
        }
        purchasingState.value = false
    } catch (e: Exception) {
        // On failure only the loading flag is reset; hasLifetime and the messages are left
        // unchanged.
        purchasingState.value = false
        e.printStackTrace()
    }
}
