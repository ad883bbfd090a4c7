/*
 * Casts the purchase service to PurchaseFlow and navigates from Home to Paywall(saveUnfinished =
 * false).
 */
package app.nav.routes

import app.account.PurchaseFlow
import app.briralix.PurchaseService
import app.nav.routes.MainRoute as Home

class ConnectCoroutine(private val service: PurchaseService) {
    public suspend operator fun invoke() {
        (service as PurchaseFlow).navigate(Home, Paywall(saveUnfinished = false), false)
    }
}
