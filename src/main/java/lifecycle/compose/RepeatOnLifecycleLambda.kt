package lifecycle.compose

import runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutine.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Starts dispatchedCollectLambda each time the lifecycle reaches at least minActiveState and
 * cancels it when the lifecycle drops below that state, so state is updated only while the
 * lifecycle is active enough.
 */
internal suspend fun <T> repeatOnLifecycleLambda(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<T>,
    state: MutableState<T>,
) {
    lifecycle.repeatOnLifecycle(minActiveState) {
        dispatchedCollectLambda(context, flow, state)
    }
}
