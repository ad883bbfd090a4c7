package lifecycle.compose

import runtime.MutableState
import app.coroutine.flow.Flow

/**
 * Writes every value the flow emits into state.value, returning only when the flow completes or
 * the coroutine is cancelled.
 */
internal suspend fun <T> collectWhileStartedLambda(
    flow: Flow<T>,
    state: MutableState<T>
) {
    flow.collect { state.value = it }
}
