package C

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compose foundation-layout by the minified names app/maker/ui's rows call it.

/** Arrangement: a Start, e Center. */
object j {
    val a: Arrangement.Horizontal = Arrangement.Start
    val e: Arrangement.Horizontal = Arrangement.Center

    /** SpaceBetween: the "Color Picker" card's title and arrow at either end. */
    val f: Arrangement.Horizontal = Arrangement.SpaceBetween

    /** spacedBy, as app/features/ComposeSwitchLambda.kt calls it. */
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** foundation-layout's Spacer. */
object c_2 {
    fun d(composer: Composer, modifier: Modifier) = Spacer.draw(composer, modifier)
}
