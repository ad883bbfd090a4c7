package T3

import com.mixpanel.android.mpmetrics.MixpanelAPI
import l4.PurchaseTracker
import org.json.JSONObject

/**
 * The paywall's purchase tracker: each outcome becomes an event on the app's Mixpanel analytics.
 */
class PurchaseTrackerImpl(val analytics: MixpanelAPI) : PurchaseTracker {

    /** The Mixpanel the paywall's plan selection logs on (analytics.AnalyticsRepositoryImpl). */
    val source: MixpanelAPI get() = analytics

    fun onPurchaseCompleted(productIds: Set<String>, isLifetime: Boolean) {
        analytics.track(
            "purchase_completed",
            JSONObject().apply {
                put("products", productIds.joinToString(","))
                put("lifetime", isLifetime)
            })
        analytics.flush()
    }

    override fun onPurchaseNotCompleted() {
        analytics.track("purchase_not_completed", JSONObject())
        analytics.flush()
    }
}
