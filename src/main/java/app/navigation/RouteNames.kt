package app.navigation

// Navigation's classes as app/startup/ActionLambda.kt names them.

/** MainActivity's navigation controller. */
typealias RouteController = androidx.navigation.NavHostController

/** A destination on the back stack. */
typealias RouteEntry = androidx.navigation.NavBackStackEntry
