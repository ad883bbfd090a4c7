/*
 * Plays an entrance sequence: show after 100 ms, animate animatable to 1 over 1000 ms, hold for
 * 1800 ms, then launch a reset of resetAnimatable and call onFinished.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import v.z_2

class AnimationSequenceCoroutine(
    private val animatable: Animatable<Float, *>,
    private val onFinished: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val resetAnimatable: Animatable<Float, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        visibleState.value = true
        animatable.animateTo(1f, tween(durationMillis = 1000, easing = z_2.e))
        delay(1800)
        // launch does not wait, so the 500 ms reset runs alongside the 400 ms delay; onFinished
        // fires about 3300 ms after start (100+1000+1800+400), before the reset has ended.
        scope.launch(block = ScaleResetCoroutine(resetAnimatable))
        delay(400)
        onFinished()
    }
}
