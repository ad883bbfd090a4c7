package purchase

/** The paywall coroutines' name for the app maker's navigator. */
typealias PurchaseService = app.paywall.PurchaseService

/**
 * The purchase flow's store of the selection it is handed (purchaseFlowCoroutine selects the
 * stored tutorial selection before navigating); [selected] is the last one selected.
 */
class NavBackStackEntry {
    var selected: String? = null
        private set

    fun select(id: String) {
        selected = id
    }
}
