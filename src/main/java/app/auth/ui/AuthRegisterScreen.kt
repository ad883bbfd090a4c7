/*
 * Renders a scrollable sign-up form that is driven entirely by AuthViewModel's ui state. Each
 * keystroke goes to one of the view model's change handlers, and the fields redraw from the state
 * collected on the next recomposition, so no text is held locally. Both actions first clear focus,
 * which hides the keyboard, and only then reach the view model: the button calls signUp, and the
 * footer link sends NavigateUpEvent through handleEvent.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import auth.state.AuthViewModel
import events.NavigateUpEvent
import org.koin.compose.viewmodel.koinViewModel
import ui.Dimens
import widgets.ErrorText

/**
 * The sign-up screen (route AuthScreens.SignUp; app/nav/routes/AppNavScreenContent.kt kind 5): name,
 * e-mail and password, in the sign-in card's style; Sign Up makes the account and signs in with it,
 * and the account call's failure shows beneath the password. Without a view model it takes the one
 * Koin gives.
 */
@Composable
fun AuthRegisterScreen(modifier: Modifier, authViewModel: AuthViewModel? = null) {
    // A view model passed in wins, and koinViewModel is only consulted when none is given.
    val viewModel = authViewModel ?: koinViewModel<AuthViewModel>()
    // Reading .value here makes the whole screen recompose on every new state, so all fields,
    // errors and the button's enabled flag reflect the same snapshot.
    val state = viewModel.uiState.collectAsState().value
    val focusManager = LocalFocusManager.current
    // Padding is applied after verticalScroll, so the margin scrolls with the content, and the
    // form stays reachable when the keyboard covers part of the screen.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Create Account", style = BarTheme.typography.headlineLarge, color = BarTheme.colors.primary)
        Spacer(Modifier.height(Dimens.spacingMedium))
        // The name shows no error and does not gate the button, so a blank name still allows Sign
        // Up; ImeAction.Next uses the default action of moving focus onward.
        OutlinedTextField(
            value = state.name,
            onValueChange = viewModel::onNameChange,
            label = { Text("Name") },
            leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // An empty emailError means no error: the red outline and ErrorText both key off the same
        // string.
        OutlinedTextField(
            value = state.email,
            onValueChange = viewModel::onEmailChange,
            label = { Text("Email") },
            leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
            supportingText = { ErrorText(state.emailError) },
            isError = state.emailError.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // Both the outline and the supporting text come from errorMessage, so clearing that one
        // string clears both; ImeAction.Done has no keyboardActions here, so it never submits the
        // form.
        OutlinedTextField(
            value = state.password,
            onValueChange = viewModel::onPasswordChange,
            label = { Text("Password") },
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            supportingText = { ErrorText(state.errorMessage) },
            isError = state.errorMessage.isNotEmpty(),
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )
        Spacer(Modifier.height(Dimens.spacingLarge))
        // Enabled only when e-mail and password are non-blank and nothing is loading. For example,
        // e-mail "a@b" with password "   " stays disabled, because isNotBlank treats whitespace as
        // blank. The isLoading check also blocks a second signUp while one is running.
        Button(
            onClick = { focusManager.clearFocus(); viewModel.signUp() },
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
            enabled = state.email.isNotBlank() && state.password.isNotBlank() && !state.isLoading
        ) { Text("Sign Up") }
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text("Already have an account?", style = BarTheme.typography.bodyMedium, color = BarTheme.colors.onSurfaceVariant)
            // Going back is routed through the view model's event handling rather than a
            // navigation controller held by this screen.
            TextButton(onClick = { focusManager.clearFocus(); viewModel.handleEvent(NavigateUpEvent) }) { Text("Sign In") }
        }
    }
}
