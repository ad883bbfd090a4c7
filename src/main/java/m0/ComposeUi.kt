package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

// Compose UI under the minified names app/ui/screens/SectionLambda.kt gives it.

object Alignments {
    val center: Alignment = Alignment.Center

    /** As app/ui/progress/BuildButtonContent.kt names it. */
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

object ComposedModifierFactory {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
