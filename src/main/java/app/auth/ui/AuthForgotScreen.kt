package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import auth.state.AuthViewModel
import events.NavigateUpEvent
import org.koin.compose.viewmodel.koinViewModel

/**
 * The forgot-password screen (route AuthScreens.ForgetPassword; app/nav/routes/AppNavScreenContent.kt
 * kind 6): the reset password card with the e-mail the user types. Without a view model it takes
 * the one Koin gives.
 */
@Composable
fun AuthForgotScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    val email = rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sending the reset link is the sign-in issue's job; the button does nothing yet.
        ResetPasswordCard(
            emailError = "",
            isEnabled = email.value.isNotBlank(),
            focusManager = LocalFocusManager.current,
            onSubmit = {},
            email = email.value,
            onEmailChange = { email.value = it },
            onBackToLogin = { viewModel.handleEvent(NavigateUpEvent) }
        )
    }
}
