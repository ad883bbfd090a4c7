package app.nav.routes

import kotlinx.serialization.Serializable

/**
 * The settings screen (AppScreens' SettingsScreen), opened from the apps list's top bar; the first
 * commit's graph (app/dispatch/SwitchLambda.kt case 3) names no route for it.
 */
@Serializable
data object SettingsRoute
