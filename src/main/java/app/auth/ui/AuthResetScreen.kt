package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import auth.state.AuthViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * The change-password screen (route AuthScreens.ChangePassword; the last kind of
 * app/nav/routes/AppNavScreenContent.kt): the change password card with the two passwords the
 * user types. The card is enabled once both are filled in and match; Change Password replaces the
 * signed-in user's current password and goes back, and its failure shows beneath the new password.
 * Without a view model it takes the one Koin gives.
 */
@Composable
fun AuthResetScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    val state = viewModel.uiState.collectAsState().value
    val newPasswordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ChangePasswordCard(
            newPasswordError = state.errorMessage,
            newPassword = state.newPassword,
            onNewPasswordChange = viewModel::onNewPasswordChange,
            confirmPasswordError = state.confirmPasswordError,
            isEnabled = state.newPassword.isNotBlank() && state.confirmPasswordInput == state.newPassword && !state.isLoading,
            focusManager = LocalFocusManager.current,
            onSubmit = viewModel::changePassword,
            focusRequester = focusRequester,
            confirmPassword = state.confirmPasswordInput,
            onConfirmPasswordChange = viewModel::onConfirmPasswordChange,
            newPasswordState = newPasswordVisible,
            confirmPasswordState = confirmPasswordVisible
        )
    }
}
