/*
 * Applies a dynamic-color choice in a fixed order: the UI state first, then the repository, then a
 * Mixpanel event flushed at once instead of waiting for a later batch.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState as Z_2
import analytics.Analytics
import org.json.JSONObject
import repository.ThemeRepository
import tracking.MixpanelAnalytics

internal suspend fun SaveDynamicColorCoroutine(
    newValue: Boolean,
    themeRepository: ThemeRepository,
    analyticsWrapper: Analytics,
    stateHolder: Z_2<Any?>
) {
    stateHolder.value = newValue
    themeRepository.saveDynamicColorScheme(newValue)
    val mixpanelAPI = (analyticsWrapper as MixpanelAnalytics).mixpanel
    val jsonObject = JSONObject()
    jsonObject.put("dynamicColorScheme", newValue)
    mixpanelAPI.track("dynamic_color_scheme", jsonObject)
    // Without this flush, the event would stay queued until the library sends its next batch.
    mixpanelAPI.flush()
}
