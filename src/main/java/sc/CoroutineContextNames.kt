@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sc

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Shim: Kotlin's coroutine context members by the minified names app/auth/screens/ScreenComposable.kt
// (its CoroutineContext.plus fold lambdas) calls them; L is minusKey, R get.

/** EmptyCoroutineContext. */
object j {
    val a: CoroutineContext = EmptyCoroutineContext
}

/** ContinuationInterceptor's key. */
object d_2 {
    val a: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** The stdlib's (internal) CombinedContext node: the element, then the context on its left. */
fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = CombinedContext(left, element)

fun CoroutineContext.L(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

fun CoroutineContext.R(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
