/*
 * Renders a reset-password form inside a caller's column: a title, an explanatory line, one email
 * field, a send button and a row leading back to sign-in. The email text and its error are
 * hoisted, so edits go out through onEmailChange and the card keeps no state of its own.
 * Submitting works from the keyboard's Done action, only while isEnabled is true, or from the
 * button. Both clear focus before calling onSubmit. The Sign In text button also clears focus
 * first, then calls onBackToLogin.
 */
package app.auth.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import ui.Dimens
import widgets.ErrorText

@Composable
fun ColumnScope.ResetPasswordCard(
    emailError: String,
    isEnabled: Boolean,
    focusManager: FocusManager,
    onSubmit: () -> Unit,
    email: String,
    onEmailChange: (String) -> Unit,
    onBackToLogin: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Reset Password",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineLarge
        )
        Spacer(modifier = Modifier.height(Dimens.titleSpacing))
        Text(
            text = "Enter your email address and we'll send you a link to reset your password",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        // A non-empty emailError gives the field its error look and shows the message beneath it
        // through ErrorText; an empty string shows no error.
        OutlinedTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            label = { Text("Email") },
            leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
            supportingText = { ErrorText(emailError) },
            isError = emailError.isNotEmpty(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (isEnabled) {
                    // Done acts only while isEnabled is true, matching the button's enabled flag,
                    // so the keyboard cannot submit when the button would not.
                    focusManager.clearFocus()
                    onSubmit()
                }
            }),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        // onClick needs no isEnabled check, because a Button with enabled = false ignores clicks.
        Button(
            onClick = {
                focusManager.clearFocus()
                onSubmit()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.buttonHeight),
            enabled = isEnabled
        ) {
            Text("Send Reset Link")
        }
        Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
        // The prompt and its Sign In link sit together on one horizontally centred row, aligned on
        // their vertical centres.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Remember your password?",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // Focus is cleared before onBackToLogin runs, the same order used for submitting.
            TextButton(
                onClick = {
                    focusManager.clearFocus()
                    onBackToLogin()
                }
            ) {
                Text("Sign In")
            }
        }
    }
}
