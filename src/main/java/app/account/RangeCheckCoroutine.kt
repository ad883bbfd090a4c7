/*
 * Validates an integer threshold against a boolean input state, stores the verdict, then passes
 * the threshold to v.AnimatableDefaults.b with the Animatable, all inside a suspendable block.
 * create rebuilds the block with the same captured values for a new completion, and invoke starts
 * that copy from label 0. The verdict is written before the Animatable call, so resultState is set
 * even when the block suspends there.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.account

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class RangeCheckCoroutine(
    val threshold: Int,
    val fallbackEnabled: Boolean,
    val validator: Animatable<Float, AnimationVector1D>,
    val inputState: MutableState<*>,
    val resultState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RangeCheckCoroutine(
            threshold,
            fallbackEnabled,
            validator,
            inputState,
            resultState,
            completion,
        )
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return (create(
            p0 as CoroutineScope,
            p1 as Continuation<*>,
        ) as RangeCheckCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = tc.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                nc.p_2.i(value)
                val booleanState = inputState.value as Boolean
                // Example: threshold 50 with input true gives true, but with input false it also
                // needs fallbackEnabled. Threshold 0 or 100 gives false in both cases.
                val valid = if (booleanState) {
                    1 <= threshold && threshold < 100
                } else {
                    fallbackEnabled && 1 <= threshold && threshold < 100
                }
                resultState.value = valid
                // Set before the call so a resume lands in branch 1 and skips the validation
                // instead of repeating it.
                label = 1
                if (v.AnimatableDefaults.b(
                        validator,
                        threshold.toFloat(),
                        null,
                        null,
                        null,
                        this,
                        14,
                    ) == COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> nc.p_2.i(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
