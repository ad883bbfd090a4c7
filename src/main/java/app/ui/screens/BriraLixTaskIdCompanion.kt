package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Coroutine body that animates [animatable] to [percent], given in percent, as a fraction of one. */
class BriraLixTaskIdCompanion(
    val animatable: v.c_2,
    val percent: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A percent of 45 gives a target of 0.45, which the progress section shows again as "45%".
        val target = percent / 100.0f
        // The continuation goes to the animation call, so invoke returns only when that call
        // completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            v.c_2.b(animatable, target, null, null, null, continuation, 14)
        }
    }
}
