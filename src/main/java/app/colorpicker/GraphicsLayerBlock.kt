/*
 * Applies two numeric State values to a GraphicsLayerScope, with variant choosing which setters
 * receive them. Variant 0 sends shimmerX to l and j and shimmerY to b. Variant 1 sends shimmerX to
 * j and l and shimmerY to h. Any other variant sends the negated shimmerY to h. Each value is cast
 * to Number and converted to Float, so a non-numeric state throws ClassCastException.
 */
package app.colorpicker

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import t0.b
import t0.h
import t0.j
import t0.l

class GraphicsLayerBlock(
    val shimmerX: State<*>,
    val shimmerY: State<*>,
    val variant: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val variant = this.variant
        val layerScope = p1 as GraphicsLayerScope
        when (variant) {
            0 -> {
                val shimmerX = this.shimmerX
                layerScope.l((shimmerX.value as Number).toFloat())
                layerScope.j((shimmerX.value as Number).toFloat())
                layerScope.b((shimmerY.value as Number).toFloat())
            }
            1 -> {
                val shimmerX = this.shimmerX
                layerScope.j((shimmerX.value as Number).toFloat())
                layerScope.l((shimmerX.value as Number).toFloat())
                layerScope.h((shimmerY.value as Number).toFloat())
            }
            else -> {
                val shimmerX = this.shimmerX
                layerScope.j((shimmerX.value as Number).toFloat())
                layerScope.l((shimmerX.value as Number).toFloat())
                layerScope.h(-(shimmerY.value as Number).toFloat())
            }
        }
        return Unit
    }
}
