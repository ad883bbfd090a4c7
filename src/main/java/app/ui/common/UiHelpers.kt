package app.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.emit
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The helpers the files name app.ui.common.UiHelpers: the material icons of the dark mode feature
 * (app/ui/screens/FeatureListContent.kt) and of the retry buttons (app/ui/ButtonContent.kt), and the
 * container app/website/AnimatedWebsiteContent.kt wraps the website step in.
 */
object UiHelpers {
    fun darkModeIcon(): ImageVector = Icons.Filled.DarkMode

    fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

    /**
     * Shows the content while visible; when it is first shown hidden, it marks the reveal as
     * animating and makes it visible, and the animation ends once it is.
     */
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ToggleContainer(
        modifier: Modifier?, animating: Boolean, onAnimatingChange: (Any?) -> Any?, visible: Boolean, onVisibleChange: (Any?) -> Any?,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) = emit(composer) {
        LaunchedEffect(visible) {
            if (!visible) {
                onAnimatingChange(true)
                onVisibleChange(true)
            } else if (animating) onAnimatingChange(false)
        }
        Box(modifier ?: Modifier) { AnimatedVisibility(visible) { content.invoke(currentComposer, 0) } }
    }
}
