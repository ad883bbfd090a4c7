package K

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose foundation's rounded shape by corner size in dp, as StepCardContent.kt and app/website name it. */
object h {
    fun a(size: Float) = RoundedCornerShape(size.dp)
}
