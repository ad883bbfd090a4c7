package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose foundation's BorderStroke(width, colour) by its minified file-class name (colour packed first, width in dp). */
object n_2 {
    fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
