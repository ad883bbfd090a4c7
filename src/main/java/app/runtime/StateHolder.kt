package app.runtime

import androidx.navigation.NavHostController
import app.account.SnackbarController
import app.cache.viewmodel.BriraLixViewModel
import auth.state.AuthViewModel

/**
 * What MainActivity's scaffold content (app/startup/ActionLambda.kt kind 0) holds: the controller,
 * the sign-in feature's and the app maker's view models, and the snackbar the screens show.
 */
class StateHolder(
    val navController: NavHostController,
    val authViewModel: AuthViewModel,
    val makerViewModel: BriraLixViewModel,
    val snackbarController: SnackbarController,
)
