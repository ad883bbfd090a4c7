@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package r0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner

/**
 * Compose UI's focus owner (internal to Compose UI; the focus manager a composition hands out is
 * one) by its minified name, with the two members app/account/KeyboardActionLambda.kt calls by
 * letter; a file naming it carries the same file-level Suppress.
 */
typealias j = FocusOwner

/** Moves focus in the direction of that value (6 is Down). */
fun j.g(direction: Int): Boolean = moveFocus(FocusDirection(direction))

/** Clears focus (forced, refreshing focus events) and the owner's own, leaving in the direction of that value (8 is Exit). */
fun j.c(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean =
    clearFocus(force, refreshFocusEvents, true, FocusDirection(direction))
