package U6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Android
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "App will be removed from your account" (the file does not name the icon).
 */
object a_2 {
    fun m(): ImageVector = Icons.Filled.PersonRemove

    /** The app details' "Package Name" row icon (app/maker/ui/AppDetailsContent.kt). */
    fun l(): ImageVector = Icons.Filled.Android
}
