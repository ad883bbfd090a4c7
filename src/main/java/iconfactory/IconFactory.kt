package iconfactory

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object IconFactory {
    fun desktopModeIcon(): ImageVector = Icons.Filled.DesktopWindows

    /** The Filled.Straighten icon app/navbar/NavigationBarSettingsContent.java builds once and keeps here. */
    @JvmField
    var straightenIcon: ImageVector? = null
}
