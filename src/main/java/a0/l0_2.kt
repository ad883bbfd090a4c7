package a0

/** Compose runtime's CompositionLocalMap by its minified name. */
typealias l0_2 = androidx.compose.runtime.CompositionLocalMap
