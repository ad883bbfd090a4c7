package app.account

/** The app maker's navigator under the name app/nav/routes/ConnectCoroutine.kt casts it to. */
typealias PurchaseFlow = app.paywall.PurchaseService
