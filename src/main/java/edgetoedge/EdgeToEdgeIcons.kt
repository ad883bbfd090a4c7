package edgetoedge

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object EdgeToEdgeIcons {
    fun edgeToEdgeIcon(): ImageVector = Icons.Filled.Fullscreen
}
