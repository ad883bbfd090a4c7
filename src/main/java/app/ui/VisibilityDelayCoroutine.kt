/*
 * Waits 100 ms, then sets visibleState to true, the same first step AnimationSequenceCoroutine
 * takes before animating.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VisibilityDelayCoroutine(private val visibleState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        visibleState.value = true
    }
}
