package app.ui.progress

import androidx.compose.animation.core.Animatable
import animation.Easings
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random
import androidx.compose.runtime.MutableIntState

/**
 * Advances the current step: animates the progress towards the next step, waits a random
 * moment and moves on; once all steps are done it waits briefly and calls [session].
 */
class ProgressTicker(
	private val isOpen: List<String>,
	private val screen: Animatable<Float, *>,
	private val session: () -> Unit,
	private val currentTimeMs: MutableIntState,
) {
	public suspend operator fun invoke(
		scope: CoroutineScope,
	): Unit {
		// An index at or past the step count means every step is done. With an empty list, this
		// branch is taken at once.
		if (currentTimeMs.intValue >= isOpen.size) {
			delay(500L)
			session.invoke()
			return
		} else {
			// Target fraction after the current step: step 0 of 4 animates to 0.25, and the last
			// step to 1.0.
			val progress = (currentTimeMs.intValue + 1.0f) / isOpen.size
			val animationSpec =
				tween<Float>(
					1000,
					2,
					Easings.LINEAR,
				)
			screen.animateTo(progress, animationSpec)
			// The upper bound is exclusive, so the pause lasts 200 to 599 ms.
			val delayMs = Random.Default.nextLong(200L, 600L)
			delay(delayMs)
			val index = currentTimeMs.intValue
			currentTimeMs.intValue = index + 1
			return
		}
	}
}
