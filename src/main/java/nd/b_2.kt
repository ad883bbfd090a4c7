package nd

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose UI's clip(shape) modifier by its minified file-class name. */
object b_2 {
    fun g(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
