/*
 * Animates a shared progress value from its current level up to 1 at a constant rate over two
 * seconds, suspending until the animation finishes or is cancelled.
 */
package app.features

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal class ProgressAnimation(
    private val progressValue: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
) {
    suspend fun run() {
        progressValue.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 2000, easing = LinearEasing)
        )
    }
}
