package app.ui.util

import com.mixpanel.android.mpmetrics.MixpanelAPI
import tracking.MixpanelAnalytics

/**
 * The event logging of app/ui/util/UiHelpers.kt's companion (that file is out of the build), as
 * app/paywall/TrackPlanSelectionCoroutine.kt calls it: the event goes through MixpanelAnalytics.
 */
object UiHelpers {
    fun logEvent(tracker: MixpanelAPI, event: String) = MixpanelAnalytics(tracker).logEvent(event)
}
