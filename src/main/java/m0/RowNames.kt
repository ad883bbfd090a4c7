package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose UI by the minified names app/maker/ui's rows call it.

/** The Modifier companion (the empty modifier). */
object o_2 {
    @JvmField val a: Modifier = androidx.compose.ui.Modifier

    /** The same, as app/ui/progress/BuildButtonContent.kt names it. */
    val empty: Modifier = androidx.compose.ui.Modifier
}

object c_2 {
    /** TopStart, a Box's default alignment (app/colorpicker/NavigationItemEditorContent.kt). */
    val a: Alignment = Alignment.TopStart

    val A: Alignment.Vertical = Alignment.CenterVertically

    /** Top (a Row's), as app/maker/ui/AppDetailsContent.kt's badge row reads it. */
    val z: Alignment.Vertical = Alignment.Top

    // Center (a Box's) and Start (a Column's), as app/features/ComposeSwitchLambda.kt reads them.
    val e: Alignment = Alignment.Center
    val C: Alignment.Horizontal = Alignment.Start

    /** CenterHorizontally (a Column's), as app/website reads it. */
    val D: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** The composed modifier's materialize. */
object a_2 {
    fun c(composer: Composer, modifier: Modifier): Modifier = ComposedModifierFactory.materialize(composer, modifier)
}
