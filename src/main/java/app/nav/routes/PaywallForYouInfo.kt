package app.nav.routes

/**
 * The paywall opened for the user's information (RefreshSessionContinuation's call). The route
 * carries only saveUnfinished (PaywallSerializer), so it is the paywall that keeps nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun Paywall(openForYouInfo: Boolean, saveUnfinished: Boolean = false): Paywall = Paywall(saveUnfinished)
