package theme

/**
 * The app's theme mode as the settings keep it: its name is stored under "theme_mode", LIGHT when
 * nothing is stored (SettingsScreen); SaveThemeCoroutine names it AppTheme.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM
}
