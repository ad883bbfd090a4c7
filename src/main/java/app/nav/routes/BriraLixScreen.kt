package app.nav.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Routes of the app maker's navigation graph, with the serial names that
 * app/serializers/DefaultsFactory.kt (case 10) lists for them.
 */
@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens")
sealed class BriraLixScreen

/** The app maker's root, where a signed-in user goes from the splash screen. */
@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Root")
data object AuthState : BriraLixScreen()

@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.Main")
data object MainRoute : BriraLixScreen()
