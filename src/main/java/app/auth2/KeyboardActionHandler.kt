/*
 * Keyboard action callback that hides the keyboard through SelectionState and then runs action,
 * but only in one biometric case: index 0 acts when biometricAvailable is false, any other index
 * when it is true, and otherwise nothing happens.
 */
package app.auth2

import androidx.compose.foundation.text.KeyboardActionScope
import app.ui2.SelectionState

class KeyboardActionHandler(
    val biometricAvailable: Boolean,
    val keyboardController: SelectionState,
    val action: () -> Unit,
    val index: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(it: KeyboardActionScope) {
        when (index) {
            0 -> {
                if (!biometricAvailable) {
                    keyboardController.hide()
                    action()
                }
            }

            else -> {
                if (biometricAvailable) {
                    keyboardController.hide()
                    action()
                }
            }
        }
    }
}
