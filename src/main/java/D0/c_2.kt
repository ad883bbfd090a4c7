package D0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "This action cannot be undone" (the file does not name the icon).
 */
object c_2 {
    fun F(): ImageVector = Icons.Filled.Info
}
