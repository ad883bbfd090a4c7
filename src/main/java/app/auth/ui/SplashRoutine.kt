/*
 * Picks the first navigation target after the splash screen and sends it to AuthViewModel as an
 * event. Once remote config reports that it has loaded, run suspends for 1.5 s, then checks
 * FirebaseAuth for a current user. A signed-in user gets a NavigateEvent with AuthState. Anyone
 * else gets a NavigateAndClearEvent to the onboarding screen chosen by the config's
 * onboardingType.
 */
package app.auth.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import app.nav.routes.AuthState
import auth.state.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import config.OnboardingType
import config.RemoteConfigState
import events.NavigateAndClearEvent
import events.NavigateEvent
import kotlinx.coroutines.delay
import app.auth.ui.AuthScreens.OnBoarding as OnboardingA
import app.auth.ui.AuthScreens.OnBoardingWithWebsiteUrl as OnboardingB
import app.auth.ui.AuthScreens.SplashScreen as Transition

class SplashRoutine(
    private val authViewModel: AuthViewModel,
    private val remoteConfigState: MutableState<RemoteConfigState>
) {
    suspend fun run() {
        Log.d(
            "SplashScreen",
            "Remote config loading status: ${remoteConfigState.value.isLoaded}"
        )
        // Navigation waits until remote config has loaded; before that this returns without
        // sending any event.
        if (remoteConfigState.value.isLoaded) {
            Log.d(
                "SplashScreen",
                "Remote config loaded successfully, waiting 1.5s before navigation..."
            )
            delay(1500)
            // The user is read after the delay, so a sign-in or sign-out during the wait decides
            // the route.
            val isLoggedIn = FirebaseAuth.getInstance().currentUser != null
            Log.d(
                "SplashScreen",
                "Checking login status: $isLoggedIn id: ${FirebaseAuth.getInstance().currentUser?.uid}"
            )
            if (isLoggedIn) {
                Log.d(
                    "SplashScreen",
                    "User is logged in - navigating to BriraLix Root"
                )
                authViewModel.handleEvent(NavigateEvent(AuthState, Transition))
                Log.d("SplashScreen", "Navigation event sent: BriraLixScreens.Root")
            } else {
                // This when is an expression, so it must name every OnboardingType value; a new
                // value needs its own screen here before this compiles.
                val onboardingScreen = when (remoteConfigState.value.onboardingType) {
                    OnboardingType.TYPE_A -> OnboardingA
                    OnboardingType.TYPE_B -> OnboardingB
                }
                Log.d(
                    "SplashScreen",
                    "User not logged in - OnBoarding type: ${remoteConfigState.value.onboardingType}"
                )
                Log.d("SplashScreen", "Navigating to: $onboardingScreen")
                authViewModel.handleEvent(
                    NavigateAndClearEvent(onboardingScreen, Transition, true)
                )
                Log.d("SplashScreen", "Navigation event sent: $onboardingScreen")
            }
        }
    }
}
