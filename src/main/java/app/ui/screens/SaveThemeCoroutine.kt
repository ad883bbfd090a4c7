/*
 * Applies a theme choice in a fixed order: the UI state, then the repository, then a Mixpanel
 * event carrying the theme's enum name, which is flushed at once.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState as Z_2
import analytics.Analytics
import theme.ThemeMode as AppTheme
import org.json.JSONObject
import repository.ThemeRepository
import tracking.MixpanelAnalytics

internal suspend fun SaveThemeCoroutine(
    theme: AppTheme,
    themeRepository: ThemeRepository,
    analyticsWrapper: Analytics,
    stateHolder: Z_2<Any?>
) {
    stateHolder.value = theme
    themeRepository.saveTheme(theme)
    val mixpanelAPI = (analyticsWrapper as MixpanelAnalytics).mixpanel
    val jsonObject = JSONObject()
    // The event records the enum constant's name, so renaming a constant changes the reported
    // value.
    jsonObject.put("theme", theme.name)
    mixpanelAPI.track("app_theme", jsonObject)
    mixpanelAPI.flush()
}
