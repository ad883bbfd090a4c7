package l4

/**
 * What the paywall reports about purchases (PaywallViewModel's repository).
 */
interface PurchaseTracker {
    fun onPurchaseNotCompleted()
}
