package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Compose's colour conversion, as app/startup/StateSetter.kt calls it. */
object ColorUtils {
    fun toArgb(color: Color): Int = color.toArgb()
}
