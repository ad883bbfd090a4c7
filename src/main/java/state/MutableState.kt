package state

/** Compose runtime's MutableState, as app/startup/StateSetter.kt names it. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
