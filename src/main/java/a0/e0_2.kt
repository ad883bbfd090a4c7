package a0

import androidx.compose.runtime.MutableIntState

/** The minified name of Compose runtime's MutableIntState, with its value's getter (g) and setter (h), as app/account/BackPressCoroutine.kt calls them. */
typealias e0_2 = MutableIntState

fun MutableIntState.g(): Int = intValue

fun MutableIntState.h(value: Int) {
    intValue = value
}
