/*
 * Sets a boolean flag to false after a pause, as a suspendable block. It passes 1000L and itself
 * to Nc.D_2.l, and once that call returns without suspending, or the block resumes in branch 1, it
 * stores false in flagState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResetFlagCoroutine(
    val flagState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetFlagCoroutine(
            flagState,
            completion,
        )
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(
            p0 as CoroutineScope,
            p1 as Continuation<*>,
        ) as ResetFlagCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = tc.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                nc.p_2.i(value)
                // Must come before the call: a resume with label still 0 would rerun the call, and
                // any label other than 0 or 1 throws.
                label = 1
                if (Nc.D_2.l(1000L, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> nc.p_2.i(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        flagState.value = false
        return Unit
    }
}
