package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material icon app/ui/screens/FeatureListContent.kt shows for the dark mode feature; it names
 * this holder app.ui.common.UiHelpers (imported under that name there), as app/ui/ButtonContent.kt
 * does for its retry buttons' icon.
 */
object ThemeIcons {
    fun darkModeIcon(): ImageVector = Icons.Filled.DarkMode

    fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh
}

/** The holder's name in app/ui/ButtonContent.kt. */
typealias UiHelpers = ThemeIcons
