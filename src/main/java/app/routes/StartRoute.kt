package app.routes

import app.auth.ui.AuthScreens

/**
 * The route MainActivity's NavHost starts at (app/startup/ActionLambda.kt kind 1): the sign-in
 * feature's graph, which opens on its splash screen.
 */
typealias StartRoute = AuthScreens.Root
