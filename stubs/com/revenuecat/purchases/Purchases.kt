// Stand-in for RevenueCat's billing client (com.revenuecat.purchases:purchases), a billing
// service that is not served here. Its store lists the products the paywall asks for, in the
// offerings the paywall reads, and answers unpaid: no product is ever bought, a purchase ends as
// cancelled by the user, and a restore finds nothing. Only a test's own call to
// `setPaidForTest` makes it answer paid. Only the members the program's code calls.
package com.revenuecat.purchases

import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

class Purchases private constructor() {

    /** The store's products, each in the offering of the same kind the paywall looks up. */
    private val catalog = listOf(
        "1app_build" to StoreProduct("1app_building", Price("$4.99")),
        "lifetime" to StoreProduct("lifetime", Price("$29.99")),
        "lifetime_discount" to StoreProduct("lifetime_discount", Price("$19.99")),
    )

    /** Products bought; empty unless a test granted one. */
    private val purchased = mutableSetOf<String>()

    /** Set by a test: purchases then complete. */
    private var paidForTest = false

    internal fun products(ids: List<String>): List<StoreProduct> =
        catalog.map { it.second }.filter { it.id in ids }

    internal fun offerings(): Offerings = Offerings(
        catalog.associate { (offering, product) ->
            offering to Offering(offering, listOf(Package(product)))
        }
    )

    /** The users logged in so far and the one logged in now (logInWith). */
    private val knownUsers = mutableSetOf<String>()
    var appUserID: String? = null
        private set

    /** Logs [id] in; true when the store had not seen it before. */
    internal fun logIn(id: String): Boolean {
        appUserID = id
        return knownUsers.add(id)
    }

    internal fun customerInfo(): CustomerInfo = CustomerInfo(purchased.toSet())

    internal fun purchase(params: PurchaseParams): PurchaseResult {
        if (!paidForTest) {
            throw PurchasesException(PurchasesError("Purchase was cancelled."))
        }
        purchased += params.product.id
        return PurchaseResult(StoreTransaction(PurchaseState.PURCHASED), customerInfo())
    }

    /** Test only: the user pays, so purchases complete and their products are owned. */
    @VisibleForTesting
    fun setPaidForTest(paid: Boolean) {
        paidForTest = paid
    }

    /** Test only: back to unpaid. */
    @VisibleForTesting
    fun resetForTest() {
        paidForTest = false
        purchased.clear()
    }

    companion object {
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}

class CustomerInfo internal constructor(val allPurchasedProductIds: Set<String>)

class PurchasesError(val message: String)

class PurchasesException(val error: PurchasesError) : Exception(error.message)

class PurchaseResult internal constructor(
    val storeTransaction: StoreTransaction,
    val customerInfo: CustomerInfo,
)

class PurchaseParams private constructor(val product: StoreProduct) {
    class Builder(@Suppress("UNUSED_PARAMETER") activity: android.app.Activity, private val product: StoreProduct) {
        fun build(): PurchaseParams = PurchaseParams(product)
    }
}

class Offerings internal constructor(private val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

class Offering internal constructor(val identifier: String, val availablePackages: List<Package>)

class Package internal constructor(val product: StoreProduct)
