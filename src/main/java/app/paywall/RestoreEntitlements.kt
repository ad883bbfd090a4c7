package app.paywall

/**
 * The restore that app/auth2/FeatureLoadLauncher.kt launches: restorePurchases
 * (RestorePurchasesCoroutine.kt), which says "No products found..." only for a restore the user
 * asked for (isManual).
 */
suspend fun RestorePurchasesCoroutine(viewModel: PaywallViewModel, isManual: Boolean) =
    viewModel.restorePurchases(showNoProductsError = !isManual)
