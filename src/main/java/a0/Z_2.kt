package a0

/** Compose runtime's MutableState by its minified name, as the compiled coroutines (app/account) type it. */
typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
