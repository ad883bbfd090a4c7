package repository

import app.ui.MessageHost
import prefs.SharedPreferencesHelper
import theme.ThemeMode

/**
 * The theme settings' source: the theme mode and dynamic colour are kept in the app's preferences
 * under the keys SettingsScreen reads them by ("theme_mode", "dynamic_colors"), so they outlast
 * the activity; its messages go to the user as toasts.
 */
class ThemeRepository {
    fun saveTheme(theme: ThemeMode) {
        SharedPreferencesHelper.preferences!!.edit().putString("theme_mode", theme.name).apply()
    }

    /** AuthInitCoroutine's name for saving the theme mode. */
    fun updateTheme(theme: ThemeMode) = saveTheme(theme)

    fun saveDynamicColorScheme(enabled: Boolean) {
        SharedPreferencesHelper.preferences!!.edit().putBoolean("dynamic_colors", enabled).apply()
    }

    fun showMessage(message: String) = MessageHost.showMessage(message)
}
