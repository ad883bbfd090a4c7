/*
 * Builds the sign-in screen from AuthViewModel's state and keeps only its own UI state: the Google
 * loading flag, password visibility and a focus requester. The Google path runs in two steps. The
 * card's errorAction launches a coroutine that starts the chooser through the launcher. The
 * launcher's result then goes to ResultHandler, which holds the same scope, client, view model and
 * loading flag.
 */
package app.auth.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import app.auth2.ResultHandler
import app.auth2.launchIntentSenderCoroutine
import auth.state.AuthViewModel
import events.NavigateEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * The sign-in screen (route AuthScreens.SignIn; app/nav/routes/AppNavScreenContent.kt kind 4): the
 * sign-in card with the e-mail and password the user types, their errors and the sign-in's failure
 * beneath the password. Sign In signs in, the Google button launches Google's account chooser
 * (its result goes through ResultHandler kind 0), Sign Up opens sign-up. Without a view model it
 * takes the one Koin gives.
 */
@Composable
fun AuthLoginScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    // A passed view model is used as is, so the graph's shared AuthViewModel keeps its typed
    // e-mail across the auth screens; Koin supplies one only when none is passed.
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    // Any new uiState value recomposes this screen, which reads every field afresh.
    val state = viewModel.uiState.collectAsState().value
    val signInClient = koinInject<SignInClient>()
    // Remembered so the flag survives recomposition; both ResultHandler and
    // launchIntentSenderCoroutine are handed it, and the card reads it as showError.
    val googleLoading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // This is a composable call, so the launcher is registered here during composition, before any
    // click can use it.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ResultHandler(scope, signInClient, viewModel, googleLoading, 0)
    )
    val passwordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Sign In needs both fields non-blank and no request running; an e-mail of three spaces keeps
    // it off.
    val isEnabled = state.email.isNotBlank() && state.password.isNotBlank() && !state.isLoading
    Box(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // Arguments go by meaning, not by name. email takes the e-mail error, emailLabel the typed
        // e-mail, and password the error message, or state.message when that is empty.
        // onSignInClick opens forgot-password.
        SignInCard(
            email = state.emailError,
            emailLabel = state.email,
            onEmailChange = viewModel::onEmailChange,
            password = state.errorMessage.ifEmpty { state.message },
            isEnabled = isEnabled,
            focusManager = LocalFocusManager.current,
            onSubmit = viewModel::signIn,
            focusRequester = focusRequester,
            passwordText = state.password,
            onPasswordChange = viewModel::onPasswordChange,
            onSignInClick = { viewModel.handleEvent(NavigateEvent(AuthScreens.ForgetPassword)) },
            showError = googleLoading.value,
            errorAction = { scope.launch { launchIntentSenderCoroutine(signInClient, launcher, googleLoading) } },
            passwordVisible = passwordVisible,
            onSignUpClick = { viewModel.handleEvent(NavigateEvent(AuthScreens.SignUp)) }
        )
    }
}
