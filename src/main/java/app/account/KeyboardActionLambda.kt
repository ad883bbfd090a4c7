@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.account

import androidx.compose.foundation.text.KeyboardActionScope
import r0.c
import r0.g
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner

/**
 * Kinds 0–2 and the else branch cast focusManager to r0.j, so any other type throws there. Only
 * kinds 3 and 4 accept a plain FocusManager.
 */
class KeyboardActionLambda(val focusManager: FocusManager, val kind: Int) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        when (kind) {
            0 -> {
                (focusManager as FocusOwner).g(6)
            }
            1 -> {
                (focusManager as FocusOwner).g(6)
            }
            2 -> {
                (focusManager as FocusOwner).g(6)
            }
            3 -> focusManager.clearFocus()
            4 -> focusManager.clearFocus()
            else -> {
                (focusManager as FocusOwner).c(8, true, true)
            }
        }
    }
}
