package lifecycle.compose

import runtime.MutableState
import app.coroutine.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects the flow into state in the caller's context when coroutineContext is
 * EmptyCoroutineContext, avoiding a context switch. Otherwise it collects inside
 * withContext(coroutineContext) via collectWhileStartedLambda.
 */
internal suspend fun <T> dispatchedCollectLambda(
    coroutineContext: CoroutineContext,
    flow: Flow<T>,
    state: MutableState<T>
) {
    if (coroutineContext == EmptyCoroutineContext) {
        flow.collect { state.value = it }
    } else {
        withContext(coroutineContext) {
            collectWhileStartedLambda(flow, state)
        }
    }
}
