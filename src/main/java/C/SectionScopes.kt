package C

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer as LayoutSpacer
import app.ui.screens.emit

// Compose foundation-layout under the made-up minified names app/ui/screens/SectionLambda.kt
// gives them (stand-ins of the served classes, with only the members it calls).

/** A button's content scope. */
typealias ButtonScope = RowScope

/** A card's content scope. */
typealias CardScope = ColumnScope

/** Box's measure policy (foundation's own is not public): children placed by alignment. */
object BoxLayoutFactory {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        MeasurePolicy { measurables: List<Measurable>, constraints: Constraints ->
            val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
            val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
            layout(width, height) {
                placeables.forEach { placeable ->
                    placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection))
                }
            }
        }
}

/** foundation-layout's Spacer. */
object Spacer {
    fun draw(composer: Composer, modifier: Modifier) = emit(composer) { LayoutSpacer(modifier) }
}
