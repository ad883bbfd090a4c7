/*
 * Animates animatable down to 0 over 500 ms with z_2.d easing and suspends until it finishes;
 * AnimationSequenceCoroutine launches it as its reset step.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import v.z_2

class ScaleResetCoroutine(private val animatable: Animatable<Float, *>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 500, easing = z_2.d),
        )
    }
}
