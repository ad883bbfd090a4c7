package W6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt case 4 calls
 * it beside the hex colour field's labels (the file does not name the icon).
 */
object h {
    /** The dynamic-colours icon of app/features/SettingsToggleContent.kt. */
    fun z(): ImageVector = Icons.Filled.ColorLens

    fun x(): ImageVector = Icons.Filled.Palette
}
