package app.nav.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import app.briralix.ui.AppDashboardScreen
import app.briralix.ui.BriraLixDetailsScreen
import app.briralix.ui.BriraLixMainScreen
import app.briralix.ui.PreviewAppScreen
import app.cache.viewmodel.BriraLixViewModel
import app.paywall.PaywallScreen
import app.paywall.PurchaseService
import app.account.SnackbarController
import app.paywall.appPaywallViewModel
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.ui.screens.AppCreationContent
import app.ui.screens.SettingsScreen
import auth.state.AuthViewModel
import navigation.LocalNavController

/**
 * The app maker's graph under AuthState, as app/dispatch/SwitchLambda.kt case 3 builds it: the
 * apps list (Main), the opened app (AppDashboard), the paywall, the wizard (CreateApp), the upcoming
 * features and the preview. Every screen shares the one [viewModel] and finds [navController] as
 * LocalNavController; the settings sign out through the activity's [authViewModel].
 */
fun NavGraphBuilder.appMakerGraph(modifier: Modifier, navController: NavHostController, viewModel: BriraLixViewModel, authViewModel: AuthViewModel) {
    navigation<AuthState>(startDestination = MainRoute) {
        composable<MainRoute> { Screen(navController) { AppCreationContent(viewModel) } }
        composable<AppDashboardRoute> { Screen(navController) { AppDashboardScreen(modifier, viewModel) } }
        composable<Paywall> {
            Screen(navController) {
                // Each error shows in the snackbar, whose "Retry" buys the selected plan again.
                val snackbarController = koinInject<SnackbarController>()
                val paywallViewModel = appPaywallViewModel()
                val context = LocalContext.current
                val scope = rememberCoroutineScope()
                PaywallScreen(modifier, { navController.navigateUp() }, { navController.navigateUp() }, { message ->
                    scope.launch { RetryCoroutine(snackbarController, message, paywallViewModel, context)() }
                })
            }
        }
        composable<CreateApp> { Screen(navController) { BriraLixMainScreen(modifier, viewModel, null, null) } }
        composable<SettingsRoute> { Screen(navController) { SettingsScreen(modifier, viewModel, authViewModel) } }
        composable<UpcomingFeaturesRoute> { Screen(navController) { BriraLixDetailsScreen(modifier, viewModel) } }
        composable<PreviewApp> { entry ->
            val showBuildButton = entry.toRoute<PreviewApp>().showBuildButton
            Screen(navController) { PreviewAppScreen(modifier, showBuildButton, viewModel, null, null, null) }
        }
    }
}

@Composable
private fun Screen(navController: NavHostController, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalNavController provides navController, content = content)
}

/** Carries out a request of the app maker's navigator (PurchaseService). */
fun NavController.handleMakerNavigation(action: PurchaseService.NavigationAction) {
    when (action) {
        is PurchaseService.NavigationAction.Navigate -> navigate(action.route) {
            action.popUpTo?.let { popUpTo(it) { inclusive = action.inclusive } }
        }
        PurchaseService.NavigationAction.NavigateUp -> navigateUp()
    }
}
