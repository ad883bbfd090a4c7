package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material icon app/ui/screens/FeatureListContent.kt shows for the dark mode feature; it names
 * this holder app.ui.common.UiHelpers (imported under that name there).
 */
object ThemeIcons {
    fun darkModeIcon(): ImageVector = Icons.Filled.DarkMode
}
