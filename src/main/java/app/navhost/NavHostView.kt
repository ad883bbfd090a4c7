package app.navhost

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.screens.emit

/**
 * navigation-compose's NavHost through a composer, as app/startup/ActionLambda.kt (kind 1) calls
 * it: the controller, the start route, seven defaulted values (modifier, alignment, route, the
 * four transitions) and the graph builder.
 */
object NavHostView {
    @Suppress("UNUSED_PARAMETER")
    fun host(
        navController: NavHostController, startDestination: Any, modifier: Any?, contentAlignment: Any?, route: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        builder: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = emit(composer) { NavHost(navController, startDestination) { builder(this) } }
}
