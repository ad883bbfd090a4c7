package Nc

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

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

    /**
     * launch's default-argument bridge (scope, context, compiled block, mask), as Kotlin and Java
     * call it: a null context and the start take their defaults; the block is a compiled suspend lambda.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun y(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
