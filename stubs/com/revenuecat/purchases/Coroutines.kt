// Stand-in for RevenueCat's suspending calls (com.revenuecat.purchases:purchases), a billing
// service that is not served here; they ask the store of Purchases.kt. Only the calls the
// program's code makes.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

suspend fun Purchases.awaitGetProducts(productIds: List<String>): List<StoreProduct> = products(productIds)

suspend fun Purchases.awaitOfferings(): Offerings = offerings()

suspend fun Purchases.awaitCustomerInfo(): CustomerInfo = customerInfo()

suspend fun Purchases.awaitPurchase(purchaseParams: PurchaseParams): PurchaseResult = purchase(purchaseParams)

/** Restores what the store records as bought. */
suspend fun Purchases.awaitRestore(): CustomerInfo = customerInfo()
