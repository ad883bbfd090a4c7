package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Shim: Compose's SolidColor brush made from a packed colour long (Java can't call its constructor). */
class SolidColorBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
