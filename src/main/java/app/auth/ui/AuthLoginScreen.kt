package app.auth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import auth.state.AuthViewModel
import events.NavigateEvent
import org.koin.compose.viewmodel.koinViewModel

/**
 * The sign-in screen (route AuthScreens.SignIn; app/nav/routes/AppNavScreenContent.kt kind 4): the
 * sign-in card with the e-mail and password the user types. Without a view model it takes the
 * one Koin gives.
 */
@Composable
fun AuthLoginScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val isEnabled = email.value.isNotBlank() && password.value.isNotBlank()
    Box(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        // Signing in, the Google button and sign-up are the sign-in issue's job; their actions do
        // nothing yet. "Forgot Password?" opens the forgot-password screen.
        SignInCard(
            email = "",
            emailLabel = email.value,
            onEmailChange = { email.value = it },
            password = "",
            isEnabled = isEnabled,
            focusManager = LocalFocusManager.current,
            onSubmit = {},
            focusRequester = focusRequester,
            passwordText = password.value,
            onPasswordChange = { password.value = it },
            onSignInClick = { viewModel.handleEvent(NavigateEvent(AuthScreens.ForgetPassword)) },
            showError = false,
            errorAction = {},
            passwordVisible = passwordVisible,
            onSignUpClick = {}
        )
    }
}
