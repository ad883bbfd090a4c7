/*
 * Loads paywall products by fetching RevenueCat offerings once and then checking three offering
 * and product id pairs in a fixed order. Each product that is found is stored in a view-model
 * field, and its formatted price is written to a separate state value. Any offering or product
 * that is missing writes the same fixed text to purchaseError. purchasingState is raised first,
 * and every path, including the catch block, sets it back to false.
 */
package app.paywall

import android.util.Log
import com.revenuecat.purchases.awaitOfferings
import kotlinx.coroutines.flow.update

suspend fun PaywallViewModel.loadProducts() {
    // Set true before the network call so the UI shows loading until one of the branches below
    // clears it.
    purchasingState.update { true }
    try {
        Log.d("PaywallViewModel", "Fetching offerings from RevenueCat")
        // Suspends until the offerings arrive; if it throws, control goes straight to the catch
        // block and none of the three lookups run.
        val offerings = purchases.awaitOfferings()
        val monthlyOffering = offerings.getOffering("1app_build")
        if (monthlyOffering != null) {
            Log.d("PaywallViewModel", "Found offering: ${monthlyOffering.identifier}")
            // firstOrNull returns the first package whose product id matches, or null, which sends
            // control to the run block below.
            val monthlyPackage = monthlyOffering.availablePackages.firstOrNull {
                it.product.id == "1app_building"
            }
            monthlyPackage?.product?.let { product ->
                monthlyProduct = product
                purchasingState.value = false
                Log.d("PaywallViewModel", "Found product: ${product.id}, price: ${product.price.formatted}")
                // On success lastPurchaseError carries the formatted price string, for example a
                // value like "$4.99" as formatted by RevenueCat.
                lastPurchaseError.value = product.price.formatted
            } ?: run {
                Log.e("PaywallViewModel", "Product 1app_building not found in offering")
                purchasingState.value = false
                purchaseError.value = "Unable to fetch the product"
            }
        } else {
            Log.e("PaywallViewModel", "Offering 1app_build not found")
            purchasingState.value = false
            purchaseError.value = "Unable to fetch the product"
        }

        // Fetch lifetime purchase
        val lifetimeOffering = offerings.getOffering("lifetime")
        // This block runs even if the first lookup failed. Since all failures write identical
        // text, purchaseError does not show which lookup failed.
        if (lifetimeOffering != null) {
            Log.d("PaywallViewModel", "Found offering: ${lifetimeOffering.identifier}")
            val lifetimePackage = lifetimeOffering.availablePackages.firstOrNull {
                it.product.id == "lifetime"
            }
            // The product from the "lifetime" package is stored in yearlyProduct, and its price
            // goes to restoreMessage.
            lifetimePackage?.product?.let { product ->
                yearlyProduct = product
                purchasingState.value = false
                Log.d("PaywallViewModel", "Found product: ${product.id}, price: ${product.price.formatted}")
                restoreMessage.value = product.price.formatted
            } ?: run {
                Log.e("PaywallViewModel", "Product lifetime not found in offering")
                purchasingState.value = false
                purchaseError.value = "Unable to fetch the product"
            }
        } else {
            Log.e("PaywallViewModel", "Offering lifetime not found")
            purchasingState.value = false
            purchaseError.value = "Unable to fetch the product"
        }

        val lifetimeDiscountOffering = offerings.getOffering("lifetime_discount")
        if (lifetimeDiscountOffering != null) {
            Log.d("PaywallViewModel", "Found offering: ${lifetimeDiscountOffering.identifier}")
            val lifetimePackage = lifetimeDiscountOffering.availablePackages.firstOrNull {
                it.product.id == "lifetime_discount"
            }
            // The product from the "lifetime_discount" package is stored in lifetimeProduct, and
            // its price goes to infoMessage.
            lifetimePackage?.product?.let { product ->
                lifetimeProduct = product
                purchasingState.value = false
                Log.d("PaywallViewModel", "Found product: ${product.id}, price: ${product.price.formatted}")
                infoMessage.value = product.price.formatted
            } ?: run {
                Log.e("PaywallViewModel", "Product lifetime_discount not found in offering")
                purchasingState.value = false
                purchaseError.value = "Unable to fetch the product"
            }
        } else {
            Log.e("PaywallViewModel", "Offering lifetime_discount not found")
            purchasingState.value = false
            purchaseError.value = "Unable to fetch the product"
        }

    } catch (e: Exception) {
        Log.e("PaywallViewModel", "Error fetching products", e)
        // localizedMessage can be null, and then the fallback is the same text used for a missing
        // product.
        purchaseError.value = e.localizedMessage ?: "Unable to fetch the product"
        purchasingState.value = false
    }
}
