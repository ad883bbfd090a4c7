package app.coroutine.flow

import callbacks.ContinuationBlock
import flowsupport.CoroutineImpl
import kotlin.coroutines.coroutineContext

class CoroutineBlockRunner(val upstream: SuspendBlock, val action: ContinuationBlock) : FlowSource<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            upstream.collect(collector)
        } catch (t: Throwable) {
            // The action still runs with the failure before it is rethrown
            invokeAction(Emitters(t), action, t)
            throw t
        }
        // On normal completion the action runs with no failure on a context-bound wrapper
        val wrapped = CoroutineImpl(collector, coroutineContext)
        try {
            action.invoke(wrapped, null)
        } finally {
            wrapped.releaseIntercepted()
        }
    }
}
