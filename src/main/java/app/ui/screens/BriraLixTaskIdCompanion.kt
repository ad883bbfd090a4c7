package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Coroutine body that animates [animatable] to [percent], given in percent, as a fraction of one. */
class BriraLixTaskIdCompanion(
    val animatable: Animatable<Float, AnimationVector1D>,
    val percent: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A percent of 45 gives a target of 0.45, which the progress section shows again as "45%".
        val target = percent / 100.0f
        // The continuation goes to the animation call, so invoke returns only when that call
        // completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            Animatable<Float, AnimationVector1D>.b(animatable, target, null, null, null, continuation, 14)
        }
    }
}
