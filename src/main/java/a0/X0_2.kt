package a0

/** State's value by its getter's name, as the decompiled Kotlin files read it (`getValue()`). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
