package listicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object ListIcons {
    fun lineIcon(): ImageVector = Icons.Filled.Circle
}
