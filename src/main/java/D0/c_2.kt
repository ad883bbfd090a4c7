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

    /** The cache of the Filled.DriveFileRenameOutline icon app/maker/ui/AppDetailsContent.kt builds. */
    var d: ImageVector? = null

    /**
     * A composable handed only its modifier, which no file says more of (app/website's URL step
     * after its column; app/ui/wrappers/ComponentSwitch.java kind 1 restarts it): a Spacer of it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        C.Spacer.draw(composer, modifier ?: androidx.compose.ui.Modifier)
}
