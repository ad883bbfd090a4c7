package app.auth.ui

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.routes.StartRoute
import auth.state.AuthViewModel
import events.AuthEvent
import events.NavigateAndClearEvent
import events.NavigateEvent
import events.NavigateUpEvent

/**
 * The sign-in feature's graph under StartRoute: splash first, then onboarding (type A or B, as
 * remote config says), sign-in, sign-up, forgot-password and change-password.
 */
fun NavGraphBuilder.authGraph(modifier: Modifier, authViewModel: AuthViewModel) {
    navigation<StartRoute>(startDestination = AuthScreens.SplashScreen) {
        composable<AuthScreens.SplashScreen> { SplashScreen(modifier, authViewModel) }
        composable<AuthScreens.OnBoarding> { OnboardingScreen(modifier, authViewModel) }
        composable<AuthScreens.OnBoardingWithWebsiteUrl> { OnboardingScreen(modifier, authViewModel) }
        composable<AuthScreens.SignIn> { AuthLoginScreen(modifier, authViewModel) }
        composable<AuthScreens.SignUp> { AuthRegisterScreen(modifier, authViewModel) }
        composable<AuthScreens.ForgetPassword> { AuthForgotScreen(modifier, authViewModel) }
        composable<AuthScreens.ChangePassword> { AuthResetScreen(modifier, authViewModel) }
    }
}

/** Carries out a navigation event from AuthViewModel; other events are not about navigation. */
fun NavController.handleNavigation(event: AuthEvent) {
    when (event) {
        is NavigateEvent -> navigate(event.route) {
            event.popUpTo?.let { popUpTo(it) }
        }
        is NavigateAndClearEvent -> navigate(event.route) {
            popUpTo(event.popUpTo) { inclusive = event.inclusive }
        }
        NavigateUpEvent -> navigateUp()
        else -> Unit
    }
}
