package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// Compose UI under the minified names app/ui/screens/SectionLambda.kt gives it.

typealias Modifier = androidx.compose.ui.Modifier

/** The same, by the minified name app/website, app/features and app/colorpicker type it. */
typealias r_2 = androidx.compose.ui.Modifier

object Alignments {
    val center: Alignment = Alignment.Center

    /** As app/ui/progress/BuildButtonContent.kt names it. */
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

object ComposedModifierFactory {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
