package animation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Animation
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object AnimationIcons {
    fun pullAnimationIcon(): ImageVector = Icons.Filled.Animation
}
