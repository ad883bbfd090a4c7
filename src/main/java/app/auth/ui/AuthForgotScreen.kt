package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import auth.state.AuthViewModel
import events.NavigateUpEvent
import org.koin.compose.viewmodel.koinViewModel

/**
 * The forgot-password screen (route AuthScreens.ForgetPassword; app/nav/routes/AppNavScreenContent.kt
 * kind 6): the reset password card with the e-mail the user types; Send Reset Link sends the link and
 * goes back to sign-in, and its failure shows beneath the e-mail. Without a view model it takes the
 * one Koin gives.
 */
@Composable
fun AuthForgotScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    val state = viewModel.uiState.collectAsState().value
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResetPasswordCard(
            emailError = state.emailError.ifEmpty { state.errorMessage },
            isEnabled = state.email.isNotBlank() && !state.isLoading,
            focusManager = LocalFocusManager.current,
            onSubmit = viewModel::sendResetLink,
            email = state.email,
            onEmailChange = viewModel::onEmailChange,
            onBackToLogin = { viewModel.handleEvent(NavigateUpEvent) }
        )
    }
}
