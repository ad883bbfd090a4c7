package T3

import android.util.Log
import l4.PurchaseTracker
import org.json.JSONObject

/**
 * The paywall's purchase tracker: each outcome becomes an analytics event.
 */
class PurchaseTrackerImpl : PurchaseTracker {

    val analytics = PurchaseAnalytics()

    fun onPurchaseCompleted(productIds: Set<String>, isLifetime: Boolean) {
        analytics.j(
            "purchase_completed",
            JSONObject().apply {
                put("products", productIds.joinToString(","))
                put("lifetime", isLifetime)
            })
        analytics.c()
    }

    override fun onPurchaseNotCompleted() {
        analytics.j("purchase_not_completed", JSONObject())
        analytics.c()
    }
}

/**
 * The events the paywall tracks: j records one event with its properties, c sends what is
 * recorded (here to the log; no analytics service is served).
 */
class PurchaseAnalytics {
    private val pending = mutableListOf<Pair<String, JSONObject>>()

    fun j(eventName: String, properties: JSONObject) {
        pending += eventName to properties
    }

    fun c() {
        pending.forEach { (name, properties) -> Log.d("PurchaseAnalytics", "$name $properties") }
        pending.clear()
    }
}
