/*
 * Drives the given Float Animatable in an endless pulse. It makes one 1500 ms tween up to 1, then
 * loops 1500 ms tweens down to 0 and back up to 1, each followed by a 500 ms pause.
 */
package app.auth.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import v.z_2

class PulseAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        animatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(
                durationMillis = 1500,
                easing = z_2.c
            )
        )
        delay(500)
        // run never returns normally; it stops only when its coroutine is cancelled.
        while (true) {
            animatable.animateTo(
                targetValue = 0.0f,
                animationSpec = tween(
                    durationMillis = 1500,
                    easing = z_2.c
                )
            )
            delay(500)
            animatable.animateTo(
                targetValue = 1.0f,
                animationSpec = tween(
                    durationMillis = 1500,
                    easing = z_2.c
                )
            )
            delay(500)
        }
    }
}
