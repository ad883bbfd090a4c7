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

    /** End: the app details header's premium badge row (app/maker/ui/AppDetailsContent.kt). */
    val b: Arrangement.Horizontal = Arrangement.End

    // Top (a Column's), as app/website and app/ui/screens/StepCardContent.kt read it.
    val c: Arrangement.Vertical = layout.Arrangements.TOP

    /** SpaceBetween: the "Color Picker" card's title and arrow at either end (and app/website's rows). */
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy in dp, as app/website calls it. */
    fun g(space: Float): Arrangement.HorizontalOrVertical = layout.Arrangements.spacedBy(space)

    /** spacedBy a Dp, as app/website calls it with its Dimens. */
    fun g(space: androidx.compose.ui.unit.Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    /** spacedBy, as app/features/ComposeSwitchLambda.kt calls it. */
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** foundation-layout's Spacer. */
object c_2 {
    fun d(composer: Composer, modifier: Modifier) = Spacer.draw(composer, modifier)
}
