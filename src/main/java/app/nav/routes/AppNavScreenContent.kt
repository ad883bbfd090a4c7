/*
 * Renders the screen for one navigation route, chosen by the integer kind fixed at construction,
 * whenever the navigation host invokes it with a back stack entry. Route arguments are read from
 * the entry through toRoute, and only the paywall and preview branches read any. The paywall
 * branch pulls its services from Koin, wraps them into remembered back, connect and error actions,
 * and hands those to PaywallScreen. The other branches pass the shared modifier and null for their
 * remaining parameters.
 */
package app.nav.routes

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.account.SnackbarController
import app.briralix.MultiStepAction
import app.briralix.PurchaseService
import app.briralix.ScreenAction
import app.briralix.ui.BriraLixDetailsScreen
import app.briralix.ui.BriraLixMainScreen
import app.briralix.ui.PreviewAppScreen
import app.auth.ui.AuthForgotScreen
import app.auth.ui.AuthLoginScreen
import app.auth.ui.AuthRegisterScreen
import app.auth.ui.AuthResetScreen
import app.cache.viewmodel.BriraLixViewModel
import app.paywall.PaywallScreen
import app.paywall.PaywallViewModel
import settings.SettingsViewModel
import org.koin.compose.koinInject

/**
 * Content of the app maker routes; [kind] selects which route's screen is shown.
 */
class AppNavScreenContent(
    private val modifier: Modifier,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Kinds 0 to 6 each map to one screen; any other value, whether negative or above 6, shows
        // AuthResetScreen.
        when (kind) {
            0 -> {
                val route = entry.toRoute<Paywall>()
                val purchaseService = koinInject<PurchaseService>()
                val briraLixViewModel = koinInject<BriraLixViewModel>()
                val settingsViewModel = koinInject<SettingsViewModel>()
                val paywallViewModel = koinInject<PaywallViewModel>()
                val snackbarController = koinInject<SnackbarController>()
                val context: Context = LocalContext.current
                // The action is keyed on the view model and the route, so the same instance
                // survives recomposition and is rebuilt only when one of them changes.
                val onBack = remember(briraLixViewModel, route) { ScreenAction(18, briraLixViewModel, route) }
                val coroutineScope = rememberCoroutineScope()
                // The State object is passed on rather than its value; collectAsState returns the
                // same remembered State across recompositions, so using it as a key does not
                // rebuild the action on each emission.
                val uiState = briraLixViewModel.uiState.collectAsState()
                val onConnect = remember(briraLixViewModel, uiState, route, coroutineScope, purchaseService) {
                    MultiStepAction(briraLixViewModel, route, coroutineScope, uiState, purchaseService, 3)
                }
                val onError = remember(briraLixViewModel, coroutineScope, snackbarController, paywallViewModel, context) {
                    MultiStepAction(briraLixViewModel, coroutineScope, snackbarController, paywallViewModel, context, 4)
                }
                val content: @Composable () -> Unit = {
                    PaywallScreen(modifier, onBack, onConnect, onError)
                }
                // Reading the settings makes this screen recompose when they change.
                settingsViewModel.settings.collectAsState().value
                content()
            }
            1 -> BriraLixMainScreen(modifier, null, null, null)
            2 -> BriraLixDetailsScreen(modifier, null)
            3 -> {
                // The flag comes from the entry's arguments and is the only route value
                // PreviewAppScreen receives.
                val showBuildButton = entry.toRoute<PreviewApp>().showBuildButton
                PreviewAppScreen(modifier, showBuildButton, null, null, null, null)
            }
            4 -> AuthLoginScreen(modifier, null)
            5 -> AuthRegisterScreen(modifier, null)
            6 -> AuthForgotScreen(modifier, null)
            else -> AuthResetScreen(modifier)
        }
    }
}
