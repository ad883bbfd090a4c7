package t0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

// Compose graphics' colours, as app/ui/screens/SectionLambda.kt names them.

object ColorValue {
    val black = Color.Black

    /** A path's default fill, as app/ui/progress/BuildButtonContent.kt names it. */
    val defaultFill = Color.Black
}

/** A Color's packed value (the boxed colour's field a), as app/maker/ui/AppDetailsContent.kt reads its status colour. */
val Color.a: Long get() = value.toLong()
