/*
 * Suspending wrapper that passes ProductRequest, PurchaseOptions and true to navigate.
 */
package app.auth2

import products.ProductRequest
import products.PurchaseOptions
import purchase.PurchaseService

suspend fun productLoadCoroutine(
    purchaseService: PurchaseService
) {
    purchaseService.navigate(ProductRequest, PurchaseOptions, true)
}
