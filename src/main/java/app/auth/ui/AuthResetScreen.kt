package app.auth.ui

import androidx.compose.foundation.layout.Column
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

/**
 * The change-password screen (route AuthScreens.ChangePassword; the last kind of
 * app/nav/routes/AppNavScreenContent.kt): the change password card with the two passwords the
 * user types. The card is enabled once both are filled in.
 */
@Composable
fun AuthResetScreen(modifier: Modifier) {
    val newPassword = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val newPasswordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Updating the password is the sign-in issue's job; the button does nothing yet.
        ChangePasswordCard(
            newPasswordError = "",
            newPassword = newPassword.value,
            onNewPasswordChange = { newPassword.value = it },
            confirmPasswordError = "",
            isEnabled = newPassword.value.isNotBlank() && confirmPassword.value.isNotBlank(),
            focusManager = LocalFocusManager.current,
            onSubmit = {},
            focusRequester = focusRequester,
            confirmPassword = confirmPassword.value,
            onConfirmPasswordChange = { confirmPassword.value = it },
            newPasswordState = newPasswordVisible,
            confirmPasswordState = confirmPasswordVisible
        )
    }
}
