package Nc

/** kotlinx.coroutines' CoroutineScope by its minified name, as the compiled coroutines cast their receiver. */
typealias B_2 = kotlinx.coroutines.CoroutineScope
