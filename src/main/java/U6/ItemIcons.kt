package U6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** Material icons by the names app/ui/screens/SectionLambda.kt calls them, and its icon caches. */
object ItemIcons {
    var widgets: ImageVector? = null
    var exitToApp: ImageVector? = null

    fun coreFeatures() = Icons.Filled.Settings
}
