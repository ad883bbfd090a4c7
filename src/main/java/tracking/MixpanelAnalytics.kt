package tracking

import analytics.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/** Analytics through Mixpanel: the settings' coroutines track and opt in or out on [mixpanel]. */
class MixpanelAnalytics(val mixpanel: MixpanelAPI) : Analytics {

    // As app/ui/util/UiHelpers.kt's logEvent and logEventWithParams send them: the event with a
    // JSONObject of the parameters (empty without), then a flush.
    override fun logEvent(event: String) = logEventWithParams(event, emptyMap())

    override fun logEventWithParams(event: String, params: Map<String, Any?>) {
        val properties = JSONObject()
        params.forEach { (key, value) -> properties.put(key, value) }
        mixpanel.track(event, properties)
        mixpanel.flush()
    }
}
