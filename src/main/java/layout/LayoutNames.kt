package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Shim: Compose foundation-layout's arrangements, Column's scope and Row's measure policy under
// the names app/navbar/SettingsCardContent.kt gives them (Column's policy: ColumnPolicies.java).

typealias ColumnContentScope = ColumnScope

object Arrangements {
    val TOP: Arrangement.Vertical = Arrangement.Top
    val SPACE_BETWEEN: Arrangement.Horizontal = Arrangement.SpaceBetween

    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Row's measure policy (C.s0_2: foundation-layout's rowMeasurePolicy). */
object RowPolicies {
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        C.s0_2.a(arrangement, alignment, composer, changed)
}
