/*
 * Defines the network tag and getActiveNetworkState. That function packs four flags into an a_2:
 * connected, validated, metered and not roaming. validated comes from f3 helpers checking
 * NET_CAPABILITY_VALIDATED. A SecurityException there is logged with the tag and counted as false.
 */
package tracking.constraints

import V2.q_2
import a3.a_2
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@JvmField
val NETWORK_STATE_TAG: String = q_2.f("NetworkStateTracker")

fun getActiveNetworkState(cm: ConnectivityManager): a_2 {
    val activeNetworkInfo = cm.activeNetworkInfo
    // With no active network info, both connected and notRoaming come out false.
    val connected = activeNetworkInfo != null && activeNetworkInfo.isConnected

    val validated = try {
        val capabilities = f3.h.a(cm, f3.i_2.a(cm))
        if (capabilities != null) {
            f3.h.b(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            false
        }
    } catch (e: SecurityException) {
        q_2.d().c(NETWORK_STATE_TAG, "Unable to validate active network", e)
        false
    }
    val metered = cm.isActiveNetworkMetered
    val notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming

    return a_2(connected, validated, metered, notRoaming)
}
