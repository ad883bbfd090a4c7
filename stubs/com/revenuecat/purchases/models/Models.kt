// Stand-in for RevenueCat's product and transaction models (com.revenuecat.purchases:purchases),
// a billing service that is not served here. Only the members the program's code reads.
package com.revenuecat.purchases.models

class StoreProduct internal constructor(val id: String, val price: Price)

class Price internal constructor(val formatted: String)

enum class PurchaseState { UNSPECIFIED_STATE, PURCHASED, PENDING }

class StoreTransaction internal constructor(val purchaseState: PurchaseState)
