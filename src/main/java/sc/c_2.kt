package sc

/** Kotlin's Continuation by its minified name, as the compiled coroutines (app/account) name it. */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
