// Stand-in for RevenueCat's callback calls (com.revenuecat.purchases:purchases), a billing service
// that is not served here; they ask the store of Purchases.kt. Only the calls the program's code
// makes.
package com.revenuecat.purchases

/** Logs the user in and hands the customer's purchases (none unless a test paid) to onSuccess. */
@Suppress("UNUSED_PARAMETER")
fun Purchases.logInWith(
    appUserID: String,
    onError: (PurchasesError) -> Unit,
    onSuccess: (CustomerInfo, Boolean) -> Unit,
) {
    val created = logIn(appUserID)
    onSuccess(customerInfo(), created)
}
