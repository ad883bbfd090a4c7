package a0

/** The minified name of Compose runtime's MutableState, as the decompiled files name it. */
typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
