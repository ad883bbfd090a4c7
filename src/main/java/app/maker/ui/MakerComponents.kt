package app.maker.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The maker screen's top and bottom sections as app/ui/wrappers/ComponentSwitch.java (kinds 2 and
 * 3) restarts them: each is handed only its modifier, and no file says what it holds, so each is
 * the plain box of that modifier.
 */
object MakerComponents {
    @JvmStatic @Composable fun TopContent(modifier: Modifier) = Box(modifier)
    @JvmStatic @Composable fun BottomContent(modifier: Modifier) = Box(modifier)
}
