package sc

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Schedule

/**
 * A composable by its minified name, as app/ui/wrappers/ComponentSwitch.java (kind 0) restarts
 * it: handed only its modifier, which no file says more of, so the plain box of it.
 */
object f {
    @JvmStatic
    @Composable
    fun F(modifier: Modifier) = Box(modifier)

    /** The app details' "In Progress"/"Pending" status icon (app/maker/ui/AppDetailsContent.kt). */
    fun a0(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Schedule
}
