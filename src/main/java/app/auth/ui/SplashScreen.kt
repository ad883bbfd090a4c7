package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import auth.state.AuthViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obvabex.briralix.R
import config.OnboardingType
import config.RemoteConfigState
import events.NavigateEvent
import ui.Dimens

/**
 * The splash screen: shows the app's name while remote config loads, then SplashRoutine sends the
 * user on, to the app maker when signed in and to onboarding when not.
 */
@Composable
fun SplashScreen(modifier: Modifier, authViewModel: AuthViewModel) {
    val remoteConfigState = remember { mutableStateOf(RemoteConfigState()) }
    LaunchedEffect(Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // A failed fetch still counts as loaded, with the defaults.
            remoteConfigState.value = RemoteConfigState(
                isLoaded = true,
                onboardingType = OnboardingType.fromValue(remoteConfig.getString("onboarding_type"))
            )
        }
    }
    // Runs again once remote config has loaded; the routine does nothing before that.
    LaunchedEffect(remoteConfigState.value.isLoaded) {
        SplashRoutine(authViewModel, remoteConfigState).run()
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.app_name),
            style = BarTheme.typography.displaySmall,
            color = BarTheme.colors.primary
        )
    }
}

/**
 * Onboarding for a user who is not signed in; its button leads to sign-in.
 */
@Composable
fun OnboardingScreen(modifier: Modifier, authViewModel: AuthViewModel) {
    Column(
        modifier = modifier.fillMaxSize().padding(Dimens.spacingLarge),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.app_name),
            style = BarTheme.typography.displaySmall,
            color = BarTheme.colors.primary
        )
        Spacer(Modifier.height(Dimens.spacingMedium))
        Text(
            stringResource(R.string.onboarding_tagline),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        Button(
            onClick = { authViewModel.handleEvent(NavigateEvent(AuthScreens.SignIn)) },
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight)
        ) { Text(stringResource(R.string.onboarding_start)) }
    }
}
