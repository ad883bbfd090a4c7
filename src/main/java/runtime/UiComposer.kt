@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

// Shim: Compose runtime's Composer and slot marker under the names app/navbar/SettingsCardContent.kt
// gives them, and the Composer members it calls under other names or argument orders.

typealias UiComposer = Composer

/** Updater's set of a node's property (a0.ComposeSetter). */
typealias ComposerOps = a0.ComposeSetter

/** A MutableState the file's actions write. */
typealias ValueState = MutableState<*>

/** Composer.Empty: what an unwritten remembered slot holds. */
object SlotMarkers {
    val EMPTY: Any = Composer.Empty
}

/** Composer.shouldExecute with its arguments in the order the file passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

/** end(true) ends the node startNode began, end(false) the replace group startReplaceGroup began. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
