package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the empty app list. */
val emptyAppsIcon: ImageVector get() = Icons.Outlined.Apps
