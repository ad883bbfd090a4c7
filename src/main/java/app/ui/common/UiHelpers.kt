package app.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screens.emit
import i0.d_2

/** The container app/website/AnimatedWebsiteContent.kt wraps the website step in. */
object UiHelpers {
    /**
     * Shows the content while visible; when it is first shown hidden, it marks the reveal as
     * animating and makes it visible, and the animation ends once it is.
     */
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ToggleContainer(
        modifier: Modifier?, animating: Boolean, onAnimatingChange: (Any?) -> Any?, visible: Boolean, onVisibleChange: (Any?) -> Any?,
        content: d_2, composer: Composer, changed: Int, mask: Int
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
