package app.network

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStateObserver(private val connectivityHolder: ConnectivityHolder) {
    suspend fun observe(producer: ProducerScope<Boolean>) {
        val callback = ConnectivityCallback(producer)
        // With no network at all the callback reports nothing, so that state is sent first.
        if (connectivityHolder.connectivityManager.activeNetwork == null) producer.trySend(false)
        connectivityHolder.connectivityManager.registerDefaultNetworkCallback(callback)
        // Suspends until the producer closes, then unregisters so the callback never outlives the
        // collector.
        producer.awaitClose {
            connectivityHolder.connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
