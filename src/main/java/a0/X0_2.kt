package a0

/** The minified name of Compose runtime's State, as the decompiled files name it. */
typealias X0_2 = androidx.compose.runtime.State<*>

/** State's value by its getter's name, as the decompiled Kotlin files read it (`getValue()`). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
