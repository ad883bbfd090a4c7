package s8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt case 20 calls
 * it for the delete warning's large error-coloured icon (the file does not name the icon).
 */
object u0_2 {
    fun s(): ImageVector = Icons.Filled.Warning

    /** The app details' "Theme Color" row icon (app/maker/ui/AppDetailsContent.kt). */
    fun v(): ImageVector = Icons.Filled.Palette
}
