/*
 * Places the first placeable at its fixed offset, then places the second at secondOffset and at
 * the y held in centerRef. That y is read when placement runs, not at construction.
 */
package app.ui2

import androidx.compose.ui.layout.Placeable

class PlaceLambda(
    val placeable: Placeable,
    val offsetX: Int,
    val offsetY: Int,
    val secondPlaceable: Placeable,
    val secondOffset: Int,
    val centerRef: kotlin.jvm.internal.Ref.IntRef
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(offsetX, offsetY) }
        val centerY = centerRef.element
        with(scope) { secondPlaceable.place(secondOffset, centerY) }
    }
}
