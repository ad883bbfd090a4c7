package app.startup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import app.auth.ui.authGraph
import app.layout.ContentPadding
import app.nav.routes.appMakerGraph
import app.navigation.RouteController
import app.routes.StartRoute
import app.runtime.StateHolder
import app.ui.screens.emit
import com.obvabex.briralix.MainActivity

/**
 * MainActivity's scaffold content (ActionLambda kind 0), in its compiled form (padding, composer,
 * changed): the NavHost of ActionLambda kind 1 with the state's snackbar over it.
 */
class ScaffoldContentLambda(
    val activity: MainActivity,
    val navController: RouteController,
    val state: StateHolder,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) {
            Box(Modifier.fillMaxSize()) {
                ActionLambda(navController, padding as PaddingValues, activity)(currentComposer, 0)
                SnackbarHost(state.snackbarController.hostState, Modifier.align(Alignment.BottomCenter))
            }
        }
        return Unit
    }
}

/**
 * The NavHost's graph (ActionLambda kind 1, the graph of app/startup/SwitchLambda.kt kind 0): the
 * sign-in feature, then the app maker's root, each padded by the scaffold; the controller and view
 * models are the activity's start state.
 */
class NavGraphLambda(val kind: Int, val padding: ContentPadding, val activity: MainActivity) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? {
        val graph = builder as NavGraphBuilder
        val state = activity.startState
        graph.authGraph(Modifier.padding(padding), state.authViewModel)
        graph.appMakerGraph(Modifier.padding(padding), state.navController, state.makerViewModel, state.authViewModel)
        return Unit
    }
}

/** The start route's stability flags for NavHost's changed mask: an object, stable. */
val StartRoute.stable: Int get() = 0
