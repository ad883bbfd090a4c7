/*
 * Maps network callbacks to Boolean values on a ProducerScope channel: available sends true, lost
 * or unavailable sends false, and capability changes send whether the network is validated.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class ConnectivityCallback(private val producer: ProducerScope<Boolean>) :
    ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // trySend never suspends the callback, and a value the channel refuses is dropped.
        producer.trySend(
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        )
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        producer.trySend(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        producer.trySend(false)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // true goes out before validation is known, and a later capability change may send false.
        producer.trySend(true)
    }
}
