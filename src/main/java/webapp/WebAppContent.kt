package webapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The material icon app/ui/screens/FeatureListContent.kt shows for its feature, by the name it calls it. */
object WebAppContent {
    fun noInternetIcon(): ImageVector = Icons.Filled.WifiOff
}
