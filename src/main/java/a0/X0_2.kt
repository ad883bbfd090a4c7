package a0

/** The minified name of Compose runtime's State, as the decompiled files name it. */
typealias X0_2 = androidx.compose.runtime.State<*>
