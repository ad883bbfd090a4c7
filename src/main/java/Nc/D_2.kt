package Nc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** kotlinx.coroutines' top-level functions by their minified holder's name, as the compiled coroutines call them. */
object D_2 {
    /**
     * delay(ms) run on the caller's continuation: returns the suspended marker, or Unit when it
     * finished at once.
     */
    fun l(ms: Long, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { delay(ms) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
