package sd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.ui.graphics.vector.ImageVector

// Material icons by the names app/ui/screens/SectionLambda.kt calls them, and its cache of the
// image icon it builds.

object FileUtils {
    var image: ImageVector? = null
}

fun checkIcon() = Icons.Filled.Check

fun phoneIcon() = Icons.Filled.PhoneAndroid
