package app.briralix

/** The app maker's navigator under the name the app maker's route files inject it by. */
typealias PurchaseService = app.paywall.PurchaseService
