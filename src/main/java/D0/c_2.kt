package D0

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "This action cannot be undone" (the file does not name the icon).
 */
object c_2 {
    fun F(): ImageVector = Icons.Filled.Info

    /**
     * A composable as app/ui/wrappers/ComponentSwitch.java (kind 1) restarts it: handed only its
     * modifier, which no file says more of, so the plain box of it.
     */
    @JvmStatic
    @Composable
    fun d(modifier: Modifier) = Box(modifier)
}
