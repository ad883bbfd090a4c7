package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "Close", and its cache of the built Filled.ContentCopy icon.
 */
object a_2 {
    var b: ImageVector? = null

    fun s(): ImageVector = Icons.Filled.Close
}
