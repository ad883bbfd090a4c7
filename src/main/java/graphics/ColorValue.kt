package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Shim: Compose graphics' solid brush and the default path fill colour, under the made-up names
// app/ui/progress/BuildButtonContent.kt gives them.

typealias ColorPainterBrush = SolidColor

object ColorValue {
    val defaultFill = Color.Black
}
