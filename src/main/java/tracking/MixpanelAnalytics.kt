package tracking

import analytics.Analytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** Analytics through Mixpanel: the settings' coroutines track and opt in or out on [mixpanel]. */
class MixpanelAnalytics(val mixpanel: MixpanelAPI) : Analytics
