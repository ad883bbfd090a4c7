package app.account

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.ui.screens.emit
import components.PasswordVisibilityToggle
import androidx.compose.ui.platform.SoftwareKeyboardController

// What app/account/AccountScreenLambda.kt names that no other file defines, written from its calls.

/** The login form's field labels (kind 0), as the text field's label slot takes them. */
object AccountScreenSingletons {
    @JvmField val usernameLabel: @Composable () -> Unit = { Text("Username") }
    @JvmField val passwordLabel: @Composable () -> Unit = { Text("Password") }
}

/** A password field's trailing eye button, in its compiled form (composer, changed): flips the visible state. */
class VisibilityToggleLambda(val visibleState: MutableState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) { PasswordVisibilityToggle(visibleState as MutableState<Boolean>) }
        return Unit
    }
}

/** The password field's Done action: hides the keyboard and submits the username and password. */
class LoginSubmitLambda(
    val keyboardController: SoftwareKeyboardController?, val onSubmit: Function2<*, *, *>, val usernameState: MutableState<*>, val passwordState: MutableState<*>, val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        keyboardController?.hide()
        (onSubmit as (Any?, Any?) -> Any?)(usernameState.value, passwordState.value)
        return Unit
    }
}

/** Closes what state shows (the app details sheet's dismiss): sets it false. */
class StateActionLambda(val state: MutableState<*>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Boolean>).value = false
        return Unit
    }
}
