/*
 * Wraps the sign-in form in a padded, rounded, outlined card with themed surface colors. All
 * fifteen parameters go unchanged to SignInContent, along with the card's own column scope, so the
 * form can build column alignment modifiers without being a ColumnScope extension itself.
 */
package app.auth.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card as ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import ui.Dimens

/**
 * Holds no state; the caller owns every value and the visibility flag, and reads user actions back
 * through the callbacks.
 */
@Composable
internal fun SignInCard(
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
    showError: Boolean,
    errorAction: () -> Unit,
    passwordVisible: androidx.compose.runtime.MutableState<Boolean>,
    onSignUpClick: () -> Unit
) {
    // The card's border and container color come from the theme, so they follow theme changes with
    // no edits here.
    ElevatedCard(
        modifier = Modifier.padding(horizontal = Dimens.spacingLarge),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.elevatedCardColors(containerColor = BarTheme.colors.surfaceContainerHigh),
        border = BorderStroke(1.dp, BarTheme.colors.outline)
    ) {
        // this@ElevatedCard is the card's content scope, handed on as SignInContent's columnScope
        // argument.
        Column(
            modifier = Modifier.padding(Dimens.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { SignInContent(email, emailLabel, onEmailChange, password, isEnabled, focusManager, onSubmit, focusRequester, passwordText, onPasswordChange, onSignInClick, this@ElevatedCard, showError, errorAction, passwordVisible, onSignUpClick) }
    }
}
