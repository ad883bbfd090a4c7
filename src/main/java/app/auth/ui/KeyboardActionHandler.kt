/*
 * Acts as a (KeyboardActionScope) -> Unit callback, so it can be passed to KeyboardActions;
 * invoking it requests focus on the stored FocusRequester.
 */
package app.auth.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

class KeyboardActionHandler(
    private val focusRequester: FocusRequester,
    private val actionType: Int
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The result is the same for any actionType.
        when (actionType) {
            0, 1, 2, 3, 4, 5 -> {
                focusRequester.requestFocus()
            }
            else -> {
                focusRequester.requestFocus()
            }
        }
    }
}
