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

@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.AppDashboard")
data object AppDashboardRoute : BriraLixScreen()

@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.UpcomingFeatures")
data object UpcomingFeaturesRoute : BriraLixScreen()

/** The paywall; saveUnfinished asks it to keep the app being made. */
@Serializable(with = PaywallSerializer::class)
data class Paywall(val saveUnfinished: Boolean = false) : BriraLixScreen()

/** The app's preview in a WebView, with or without its build button. */
@Serializable(with = PreviewAppSerializer::class)
data class PreviewApp(val showBuildButton: Boolean = false) : BriraLixScreen()
