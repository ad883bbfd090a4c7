/*
 * Draws the app identity step of onboarding: a header, then app name, package name and password
 * fields, then the shared bottom area. Every value, error and lock flag is passed in, and every
 * edit goes straight out through a callback. The caller therefore validates input and rebuilds
 * this class on each change. The keyboard chains the fields: Next on the name field moves focus
 * down, and Done on the password field is the only place here that can advance with onNext.
 */
package app.features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.onboarding.OnboardingBottom
import app.ui.components.WebAppContent
import app.ui.theme.Dimens

/**
 * An empty error string means no error; any other text marks the field as an error and also shows
 * as its supporting text.
 */
internal class OnboardingContent(
    private val appNameLocked: Boolean,
    private val appNameError: String,
    private val focusManager: FocusManager,
    private val appName: String,
    private val onNameChange: (String) -> Unit,
    private val packageNameLocked: Boolean,
    private val packageNameError: String,
    private val packageName: String,
    private val onPackageIdChange: (String) -> Unit,
    private val passwordError: String,
    private val password: String,
    private val onNext: () -> Unit,
    private val onPasswordChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        WebAppContent.makeHeader(
            title = "Make It Yours",
            subtitle = "Give your app a unique identity",
            description = "Choose a memorable name that represents your brand"
        )
        Spacer(modifier = Modifier.height(Dimens.SpacingLarge))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingMedium)
        ) {
            // A locked field is disabled, so it shows its value but takes no edits; the password
            // field has no lock flag and is always editable.
            OutlinedTextField(
                value = appName,
                onValueChange = onNameChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !appNameLocked,
                label = { Text("App Name *") },
                supportingText = { if (appNameError.isNotEmpty()) Text(appNameError) },
                isError = appNameError.isNotEmpty(),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true
            )

            // Done here only hides the keyboard by clearing focus, unlike the password field,
            // which can also advance.
            OutlinedTextField(
                value = packageName,
                onValueChange = onPackageIdChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !packageNameLocked,
                label = { Text("Package Name (Optional)") },
                supportingText = { if (packageNameError.isNotEmpty()) Text(packageNameError) },
                isError = packageNameError.isNotEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )

            OutlinedTextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password (Optional)") },
                supportingText = { if (passwordError.isNotEmpty()) Text(passwordError) },
                isError = passwordError.isNotEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (appNameError.isEmpty() && packageNameError.isEmpty() && passwordError.isEmpty() &&
                        appName.isNotBlank()
                    ) {
                        // onNext runs only when all three error strings are empty and appName has
                        // a non-space character. A name of "  " or a pending package error keeps
                        // the user on this step. The check uses the values this instance was built
                        // with.
                        onNext()
                    }
                }),
                singleLine = true
            )

            // OnboardingBottom sits inside the spaced column, so it gets the same gap as the
            // fields above it.
            OnboardingBottom()
        }
    }
}
