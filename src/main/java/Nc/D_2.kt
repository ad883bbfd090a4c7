package Nc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' top-level functions by their minified holder's name, as the compiled coroutines call them. */
object D_2 {
    /** launch(scope, context, block) with the default start, as Java calls kotlinx's launch bridge (mask unused). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * delay(ms) run on the caller's continuation: returns the suspended marker, or Unit when it
     * finished at once.
     */
    fun l(ms: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delay(ms) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
