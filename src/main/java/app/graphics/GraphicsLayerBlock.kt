/*
 * Configures a graphics layer from two State values, read again on every invocation. The scale
 * value goes to both j and l, alpha goes to b, and the fixed transformOrigin goes to u. Each value
 * is cast to Number, so a non-numeric state throws.
 */
package app.graphics

import androidx.compose.runtime.State as X0_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import t0.b
import t0.j
import t0.l
import t0.u

class GraphicsLayerBlock(val transformOrigin: Long, val scale: X0_2<*>, val alpha: X0_2<*>) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val p1 = p1 as GraphicsLayerScope
        p1.j((scale.value as Number).toFloat())
        p1.l((scale.value as Number).toFloat())
        p1.b((alpha.value as Number).toFloat())
        p1.u(transformOrigin)
        return Unit
    }
}
