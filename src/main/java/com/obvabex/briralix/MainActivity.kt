package com.obvabex.briralix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import app.account.SnackbarController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.ui.authGraph
import app.auth.ui.handleNavigation
import app.cache.viewmodel.BriraLixViewModel
import app.nav.routes.appMakerGraph
import app.paywall.PurchaseService
import app.nav.routes.handleMakerNavigation
import app.routes.StartRoute
import auth.state.AuthViewModel
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The program's one activity. Its content is what app/startup/ActionLambda.kt kinds 0 and 1 draw:
 * a full-size Scaffold holding a NavHost that starts at StartRoute.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Hands the composition the Koin that is running now, not one that an earlier start in
            // the same process (a test run on the host) may have left behind.
            KoinContext {
                MaterialTheme {
                    MainContent()
                }
            }
        }
    }
}

@Composable
private fun MainContent() {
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
    Scaffold(Modifier.fillMaxSize(), snackbarHost = { SnackbarHost(snackbarController.hostState) }) { innerPadding ->
        NavHost(navController, startDestination = StartRoute) {
            // The graph of app/startup/SwitchLambda.kt kind 0: the sign-in feature, then the app
            // maker's root, each padded by the scaffold.
            authGraph(Modifier.padding(innerPadding), authViewModel)
            appMakerGraph(Modifier.padding(innerPadding), navController, makerViewModel)
        }
    }
}
