package files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object FileNameSanitizer {
    fun itemDrawable(): ImageVector = Icons.Filled.HourglassTop
}
