/*
 * Runs one back press as a suspendable block over a navigator, an exit callback and an int state
 * shared between presses. When the navigator's web view reports it can go back, a GoBackCoroutine
 * is handed to Nc.D_2.y with the navigator's scope, and the block ends. Otherwise the counter is
 * raised and compared with 2. A match calls onExit; any other value shows a toast, passes 2000L to
 * Nc.D_2.l and finally calls counter.h(0).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account

import app.bottomnav.GoBackCoroutine
import app.bottomnav.Navigator
import app.util.ToastUtils
import a0.g
import a0.h
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState

class BackPressCoroutine(
    val host: Navigator,
    val onExit: () -> Unit,
    val pressCounter: MutableIntState,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * This is 0 on the first run. It is set to 1 before the suspending call, so a resume takes
     * branch 1 and falls through to the reset; any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackPressCoroutine(
            host,
            onExit,
            pressCounter,
            completion,
        )
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(
            p0 as CoroutineScope,
            p1 as Continuation<*>,
        ) as BackPressCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = tc.a_2.COROUTINE_SUSPENDED
        val counter = pressCounter
        when (label) {
            0 -> {
                nc.p_2.i(value)
                val navigator = host
                // A null webView counts as unable to go back, so it takes the counter path.
                val canGoBack = navigator.webView?.canGoBack() == true
                if (canGoBack) {
                    Nc.D_2.y(
                        navigator.scope,
                        null,
                        GoBackCoroutine(navigator, null),
                        3,
                    )
                    return Unit
                }
                counter.h(counter.g() + 1)
                // An exit returns early, before the counter.h(0) at the end of the block.
                if (counter.g() == 2) {
                    onExit.invoke()
                    return Unit
                }
                ToastUtils.show("Double press to exit!", null, null, null, 62)
                label = 1
                // Second press must come within this window to exit
                if (Nc.D_2.l(2000L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> nc.p_2.i(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        counter.h(0)
        return Unit
    }
}
