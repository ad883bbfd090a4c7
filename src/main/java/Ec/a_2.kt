package Ec

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/maker/ui/BadgeContent.kt calls it for the
 * "Unfinished" badge (the file doesn't name the icon: the pencil of an app still being edited).
 */
object a_2 {
    /** The cache of the Filled.Clear icon app/features/ComposeSwitchLambda.kt builds. */
    var c: ImageVector? = null

    fun p(): ImageVector = Icons.Filled.Edit
}
