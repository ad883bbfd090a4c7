package com.obvabex.briralix

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.account.SnackbarController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.runtime.StateHolder
import app.startup.ActionLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.auth.ui.handleNavigation
import app.cache.viewmodel.BriraLixViewModel
import app.paywall.PurchaseService
import app.nav.routes.handleMakerNavigation
import auth.state.AuthViewModel
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import settings.SettingsState
import settings.SettingsViewModel
import theme.ThemeMode

/**
 * The program's one activity. Its content is app/startup/ActionLambda.kt kinds 0 and 1: a
 * full-size Scaffold holding a NavHost that starts at StartRoute.
 */
class MainActivity : ComponentActivity() {
    /** What the scaffold's content and graph (app/startup/ActionLambda.kt kinds 0, 1) hold. */
    lateinit var startState: StateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Hands the composition the Koin that is running now, not one that an earlier start in
            // the same process (a test run on the host) may have left behind.
            KoinContext {
                AppTheme(koinViewModel<SettingsViewModel>().settings.collectAsState().value) {
                    MainContent(this@MainActivity)
                }
            }
        }
    }
}

/** The app's colours from the saved theme mode and dynamic colour (where the platform has it). */
@Composable
private fun AppTheme(settings: SettingsState, content: @Composable () -> Unit) {
    val dark = settings.themeMode == ThemeMode.DARK || settings.themeMode == ThemeMode.SYSTEM && isSystemInDarkTheme()
    val context = LocalContext.current
    val colors = when {
        settings.dynamicColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colors, content = content)
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun MainContent(activity: MainActivity) {
    val navController = rememberNavController()
    // One view model for the whole sign-in feature, held by the activity.
    val authViewModel: AuthViewModel = koinViewModel()
    LaunchedEffect(authViewModel, navController) {
        authViewModel.events.collect { navController.handleNavigation(it) }
    }
    // The app maker's view model, shared by its screens, and its navigator's requests.
    val makerViewModel: BriraLixViewModel = koinViewModel()
    val purchaseService: PurchaseService = koinInject()
    LaunchedEffect(purchaseService, navController) {
        purchaseService.navigationActions.collect { navController.handleMakerNavigation(it) }
    }
    val snackbarController: SnackbarController = koinInject()
    // app/startup/ActionLambda.kt kind 0: a full-size Scaffold whose content (ScaffoldContentLambda)
    // is kind 1's NavHost at StartRoute, its graph (NavGraphLambda) the sign-in feature, then the
    // app maker's root, each padded by the scaffold; the snackbar over it.
    activity.startState = remember(navController, authViewModel, makerViewModel, snackbarController) {
        StateHolder(navController, authViewModel, makerViewModel, snackbarController)
    }
    (ActionLambda(activity, navController, activity.startState, 0) as (Composer, Int) -> Any?)(currentComposer, 0)
}
