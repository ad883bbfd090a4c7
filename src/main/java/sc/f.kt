package sc

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable by its minified name, as app/ui/wrappers/ComponentSwitch.java (kind 0) restarts
 * it: handed only its modifier, which no file says more of, so the plain box of it.
 */
object f {
    @JvmStatic
    @Composable
    fun F(modifier: Modifier) = Box(modifier)
}
