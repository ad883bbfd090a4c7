/*
 * Lays out the sign-in form: a header, email and password fields, a forgot-password link, the
 * submit button, an OR divider, the Google button and a sign-up prompt, emitted into whatever
 * layout calls it. It keeps no state; field text, messages and the password-visibility flag come
 * from the caller, and edits and clicks go back through callbacks. The shared FocusRequester
 * carries focus from the email field to the password field. Each button clears focus before it
 * runs its callback, so no text field keeps focus once an action starts.
 */
package app.auth.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.OutlinedTextField as BarTextField
import app.signin.GoogleSignInButton
import ui.Dimens

/**
 * columnScope is used only to build the End alignment of the forgot-password button.
 */
@Composable
internal fun SignInContent(
    email: String,
    emailLabel: String,
    onEmailChange: (String) -> Unit,
    password: String,
    isEnabled: Boolean,
    focusManager: FocusManager,
    onSubmit: () -> Unit,
    focusRequester: FocusRequester,
    passwordText: String,
    onPasswordChange: (String) -> Unit,
    onSignInClick: () -> Unit,
    columnScope: ColumnScope,
    showError: Boolean,
    errorAction: () -> Unit,
    passwordVisible: androidx.compose.runtime.MutableState<Boolean>,
    onSignUpClick: () -> Unit
) {
    // Header
    Text(
        "Welcome Back", style = BarTheme.typography.headlineLarge, color = BarTheme.colors.primary
    )
    Spacer(Modifier.height(Dimens.spacingSmall))
    Text(
        "Sign in to continue",
        style = BarTheme.typography.bodyLarge,
        color = BarTheme.colors.onSurfaceVariant
    )
    // In the email field below, the typed value is emailLabel while email is shown as supporting
    // text and sets the error style whenever it is non-empty. For example, email = "" shows no
    // error and any message turns the field red. The keyboard's Next action requests focus on the
    // password field.
    Spacer(Modifier.height(Dimens.spacingMedium))

    // Email
    BarTextField(
        value = emailLabel,
        onValueChange = onEmailChange,
        label = { Text("Email") },
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        leadingIcon = { Icon(Icons.Filled.Email, contentDescription = null) },
        supportingText = { Text(email) },
        isError = email.isNotEmpty(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                focusRequester.requestFocus()
            }
        )
    )
    // The password field works the same way: passwordText is the value and password is the message
    // and error trigger. Its Done action clears focus and calls onSubmit only when isEnabled is
    // true, so the keyboard cannot submit while the Sign In button is disabled.
    Spacer(Modifier.height(Dimens.spacingMedium))

    // Password
    BarTextField(
        value = passwordText,
        onValueChange = onPasswordChange,
        label = { Text("Password") },
        modifier = Modifier.fillMaxWidth().animateContentSize().focusRequester(focusRequester),
        leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // The icon and its description show the action a tap would take. They read the
                // same flag that picks the masking transformation, so the icon always matches the
                // masking.
                Icon(
                    if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = if (passwordVisible.value) "Hide password" else "Show password"
                )
            }
        },
        supportingText = { Text(password) },
        isError = password.isNotEmpty(),
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                if (isEnabled) onSubmit()
            }
        )
    )
    // The link below clears focus and then calls onSignInClick.
    Spacer(Modifier.height(Dimens.spacingSmall))

    // Forgot password, aligned within the card's column scope
    TextButton(
        onClick = { focusManager.clearFocus(); onSignInClick() },
        modifier = with(columnScope) { Modifier.align(Alignment.End) }
    ) { Text("Forgot Password?") }

    // Pressing the button clears focus and calls onSubmit. isEnabled decides whether it can be
    // pressed at all.
    Spacer(Modifier.height(Dimens.spacingLarge))

    // Sign In button
    Button(
        onClick = { focusManager.clearFocus(); onSubmit() },
        modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
        enabled = isEnabled
    ) { Text("Sign In", style = BarTheme.typography.bodyLarge) }

    Spacer(Modifier.height(Dimens.spacingMedium))

    // Divider OR
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two dividers have equal weight, so they split the width left over after the OR text
        // and center it.
        HorizontalDivider(modifier = Modifier.weight(1f))
        Text(
            "OR",
            style = BarTheme.typography.bodyMedium,
            color = BarTheme.colors.onSurfaceVariant
        )
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
    // Error display for the Google button is driven only by showError and errorAction from the
    // caller.
    Spacer(Modifier.height(Dimens.spacingMedium))

    // Google Sign-In
    GoogleSignInButton(showError, errorAction)


    Spacer(Modifier.height(Dimens.spacingMedium))

    // Sign up
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text("Don't have an account?", style = BarTheme.typography.bodyMedium, color = BarTheme.colors.onSurfaceVariant)
        // Clears focus before calling onSignUpClick, like the other buttons.
        TextButton(onClick = { focusManager.clearFocus(); onSignUpClick() }) { Text("Sign Up") }
    }
}
