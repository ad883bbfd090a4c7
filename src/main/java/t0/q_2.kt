package t0

import androidx.compose.ui.graphics.Color

/** Compose's Color by its minified name: b is copy(alpha) on a packed colour value. */
object q_2 {
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
