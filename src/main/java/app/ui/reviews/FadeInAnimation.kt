/*
 * Suspends until the given float animates to 1 over 300 ms with FastOutSlowIn easing.
 */
package app.ui.reviews

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FadeInAnimation(animatable: Animatable<Float, AnimationVector1D>) {
	// The animation starts from the current value, because nothing here resets it to 0.
	animatable.animateTo(
		1f, tween(durationMillis = 300, easing = FastOutSlowInEasing)
	)
}
