/*
 * Renders a change-password form inside a caller's column: a title, a new-password field, a
 * confirm-password field and an update button. All text, error messages and visibility flags are
 * hoisted, so the card only reads them and reports edits through the change callbacks. The shared
 * focusRequester links the fields. Next on the first field moves focus to the second. Done on the
 * second field, like the button, clears focus and calls onSubmit. Each MutableState<Boolean> is
 * handed to PasswordVisibilityToggle and read here to choose between plain and masked text.
 */
package app.auth.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import components.PasswordVisibilityToggle
import ui.Dimens
import widgets.ErrorText

/**
 * focusRequester is attached below to the confirm field, so any requestFocus through it, here or
 * by the caller, lands on that field.
 */
@Composable
fun ColumnScope.ChangePasswordCard(
    newPasswordError: String,
    newPassword: String,
    onNewPasswordChange: (String) -> Unit,
    confirmPasswordError: String,
    isEnabled: Boolean,
    focusManager: FocusManager,
    onSubmit: () -> Unit,
    focusRequester: FocusRequester,
    confirmPassword: String,
    onConfirmPasswordChange: (String) -> Unit,
    newPasswordState: MutableState<Boolean>,
    confirmPasswordState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(Dimens.contentPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Change Password",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        // Any non-empty newPasswordError gives the field its error look and is shown beneath it
        // through ErrorText; an empty string means no error. When newPasswordState.value is true
        // the text shows as typed; otherwise each character is masked.
        OutlinedTextField(
            value = newPassword,
            onValueChange = onNewPasswordChange,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            label = { Text("New Password") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            trailingIcon = {
                PasswordVisibilityToggle(isPasswordVisible = newPasswordState)
            },
            supportingText = { ErrorText(newPasswordError) },
            isError = newPasswordError.isNotEmpty(),
            visualTransformation = if (newPasswordState.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                focusRequester.requestFocus()
            }),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(Dimens.fieldSpacing))
        // Carrying focusRequester here is what lets Next on the new-password field jump to this
        // field; without this modifier that requestFocus call has no field to move to.
        OutlinedTextField(
            value = confirmPassword,
            onValueChange = onConfirmPasswordChange,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .focusRequester(focusRequester),
            label = { Text("Confirm Password") },
            leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
            trailingIcon = {
                PasswordVisibilityToggle(isPasswordVisible = confirmPasswordState)
            },
            supportingText = { ErrorText(confirmPasswordError) },
            isError = confirmPasswordError.isNotEmpty(),
            visualTransformation = if (confirmPasswordState.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (isEnabled) {
                    // Done submits only while isEnabled is true; otherwise the key does nothing.
                    // Focus is cleared before onSubmit, the same order the button uses.
                    focusManager.clearFocus()
                    onSubmit()
                }
            }),
            singleLine = true
        )
        Spacer(modifier = Modifier.height(Dimens.contentPadding))
        // onClick needs no isEnabled check, since a Button built with enabled = false does not
        // react to clicks.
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
            Text("Update Password")
        }
    }
}
