package a8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Numbers
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "Reset Color" (the file does not name the icon: the refresh arrow), and its cache of the built
 * extension icon.
 */
object b_2 {
    var c: ImageVector? = null

    fun v(): ImageVector = Icons.Filled.Refresh

    /** The app details' "Version" row icon (app/maker/ui/AppDetailsContent.kt). */
    fun x(): ImageVector = Icons.Filled.Numbers
}
