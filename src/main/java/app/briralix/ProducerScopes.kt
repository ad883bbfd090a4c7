package app.briralix

import kotlinx.coroutines.channels.ProducerScope

/** Lets the Java listeners put a result into a flow's producer scope. */
object ProducerScopes {
    @JvmStatic
    fun send(scope: ProducerScope<Any?>, value: Any?) {
        scope.trySend(value)
    }
}
