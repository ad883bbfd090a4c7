@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Animatable's compiled default-argument bridge of animateTo (`c_2.b` in the files, which Kotlin
 * can't call), run on the caller's continuation: mask bit 2 takes the default spec, bit 4 the
 * current velocity, bit 8 no per-frame block.
 */
object AnimatableDefaults {
    @Suppress("UNCHECKED_CAST")
    fun b(
        animatable: Animatable<Float, AnimationVector1D>,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        initialVelocity: Float?,
        block: (Animatable<Float, AnimationVector1D>.() -> Unit)?,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? {
        val spec = if (mask and 2 != 0) animatable.defaultSpringSpec else animationSpec as AnimationSpec<Float>
        val velocity = if (mask and 4 != 0) animatable.velocity else initialVelocity as Float
        val onFrame = if (mask and 8 != 0) null else block
        return suspend { animatable.animateTo(targetValue, spec, velocity, onFrame) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
