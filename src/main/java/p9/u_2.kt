package p9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "All app data will be permanently deleted" (the file does not name the icon).
 */
object u_2 {
    fun s(): ImageVector = Icons.Filled.DeleteForever
}
