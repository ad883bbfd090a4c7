@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package r0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner

/** Moves focus in the direction of that value (6 is Down). */
fun FocusOwner.g(direction: Int): Boolean = moveFocus(FocusDirection(direction))

/** Clears focus (forced, refreshing focus events) and the owner's own, leaving in the direction of that value (8 is Exit). */
fun FocusOwner.c(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean =
    clearFocus(force, refreshFocusEvents, true, FocusDirection(direction))
