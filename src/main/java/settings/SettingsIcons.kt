package settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cached
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icons app/ui/screens/FeatureListContent.kt shows for its features, by the names it calls them. */
object SettingsIcons {
    fun pullToRefreshIcon(): ImageVector = Icons.Filled.Refresh

    fun cacheIcon(): ImageVector = Icons.Filled.Cached
}
