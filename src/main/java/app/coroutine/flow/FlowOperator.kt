/*
 * Wraps an upstream flow source in one of several operators chosen by the integer op, and casts
 * argument to the type that operator needs before collecting.
 */
package app.coroutine.flow

import briralix.flow.BriraLixEventHandler
import events.FlowHandler
import flowsupport.FlowProvider
import folding.Fold
import handlers.ExceptionHandler

class FlowOperator(
    val upstream: FlowSource<Any?>,
    val argument: Any?,
    val op: Int
) : FlowSource<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // op selects which operator this instance applies to the upstream
        when (op) {
            0 -> {
                // A non-null result from catchFailure goes, with the collector, to the
                // ExceptionHandler held in argument.
                var ex = catchFailure(upstream, collector)
                if (ex != null) {
                    (argument as ExceptionHandler).invoke(collector, ex)
                }
            }
            1 -> (upstream as FlowProvider).collect(FlowStep(kotlin.jvm.internal.v_2(), collector, argument as Transform))
            2 -> upstream.collect(BriraLixEventHandler(4, collector, argument as FlowHandler))
            else -> (upstream as FlowOperator).collect(Emitter(collector, argument as Fold))
        }
    }
}
