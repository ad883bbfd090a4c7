package K

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose foundation's rounded shape by corner percent, as SectionLambda.kt names it. */
object CornerShapes {
    fun rounded(percent: Int) = RoundedCornerShape(percent)
}
