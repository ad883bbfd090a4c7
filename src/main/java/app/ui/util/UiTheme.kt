package app.ui.util

import theme.ThemeMode

/** The theme modes by the names AuthInitCoroutine gives them: the settings' `theme.ThemeMode`. */
object UiTheme {
    val System = ThemeMode.SYSTEM
}
