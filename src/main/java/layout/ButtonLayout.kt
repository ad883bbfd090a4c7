package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Shim: Compose foundation-layout under the made-up names app/ui/progress/BuildButtonContent.kt
// gives it, over the shims SectionLambda.kt's names have (C.ButtonScope, C.s0_2, C.Spacer).

typealias ButtonScope = C.ButtonScope

object ArrangementDefaults {
    val center: Arrangement.Horizontal = Arrangement.Center
}

/** The button row's measure policy (foundation-layout's rowMeasurePolicy). */
object ColumnPolicyFactory {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        C.s0_2.a(arrangement, alignment, composer, changed)
}

object Spacing {
    fun spacer(composer: Composer, modifier: Modifier) = C.Spacer.draw(composer, modifier)
}
