package app.auth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The main and side contents app/ui/wrappers/ComponentSwitch.java (kind 5, else) restarts: each is
 * handed only its modifier, and no file says what it holds, so each is the plain box of it.
 */
object FlowCollector {
    @JvmStatic @Composable fun MainContent(modifier: Modifier) = Box(modifier)
    @JvmStatic @Composable fun SideContent(modifier: Modifier) = Box(modifier)
}
