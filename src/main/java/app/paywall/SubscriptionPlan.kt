package app.paywall

/**
 * The paywall's plans. Each buys one store product (PaywallViewModel.loadProducts): SINGLE_APP
 * "1app_building", LIFETIME "lifetime", LIFETIME_DISCOUNT "lifetime_discount"; FREE_WITH_ADS buys
 * nothing and closes the paywall.
 */
enum class SubscriptionPlan {
    SINGLE_APP,
    LIFETIME,
    LIFETIME_DISCOUNT,
    FREE_WITH_ADS,
}
