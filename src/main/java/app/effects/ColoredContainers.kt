package app.effects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.screens.emit
import androidx.compose.runtime.internal.ComposableLambda

/** A container in the step's colour, as app/website calls it: its content on a Surface of that colour, shown while visible. */
object ColoredContainers {
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ColoredContainer(active: Boolean, color: Color, visible: Boolean, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        emit(composer) {
            AnimatedVisibility(visible) { Surface(color = color) { content.invoke(currentComposer, 0) } }
        }
}
