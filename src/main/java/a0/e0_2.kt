package a0

import androidx.compose.runtime.MutableIntState

fun MutableIntState.g(): Int = intValue

fun MutableIntState.h(value: Int) {
    intValue = value
}
