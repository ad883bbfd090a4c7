package K

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose foundation's RoundedCornerShape file by its minified name: a, the circle, or a shape by
 * corner percent or by a radius in dp (StepCardContent.kt, app/website, the colour picker).
 */
object h {
    val a: Shape = CircleShape

    fun a(percent: Int): Shape = RoundedCornerShape(percent)

    /** A shape rounded by a radius in dp. */
    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
