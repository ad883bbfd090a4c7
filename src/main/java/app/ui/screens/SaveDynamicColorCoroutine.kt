package app.ui.screens

import a0.Z_2
import analytics.Analytics
import org.json.JSONObject
import prefs.ThemeRepository
import tracking.MixpanelAnalytics

internal suspend fun SaveDynamicColorCoroutine(
    newValue: Boolean,
    themeRepository: ThemeRepository,
    analyticsWrapper: Analytics,
    stateHolder: Z_2
) {
    // The state is set before the value is persisted. The event sent is "dynamic_color_scheme",
    // for example {"dynamicColorScheme": true}.
    stateHolder.value = newValue
    themeRepository.saveDynamicColorScheme(newValue)
    val mixpanelAPI = (analyticsWrapper as MixpanelAnalytics).mixpanel
    val jsonObject = JSONObject()
    jsonObject.put("dynamicColorScheme", newValue)
    mixpanelAPI.j("dynamic_color_scheme", jsonObject)
    mixpanelAPI.c()
}
