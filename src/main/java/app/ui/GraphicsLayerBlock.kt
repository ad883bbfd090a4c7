/*
 * A single callback serves many Compose modifier lambdas: kind chooses which receiver the argument
 * is cast to and which property the current animatedValue drives. Most kinds treat the argument as
 * a GraphicsLayerScope and set scale, alpha or rotation. Kind 1 draws on a DrawScope and kind 3
 * turns a Dp into a pixel offset. A kind paired with the wrong receiver or value type fails with
 * ClassCastException.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class GraphicsLayerBlock(private val kind: Int, private val animatedValue: State<Any?>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val m = value as GraphicsLayerScope
            // animatedValue is read on each call, and going through Number accepts Int, Float or
            // Double values alike.
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            Unit
        }
        1 -> {
            val m = value as DrawScope
            val color = animatedValue.value as Color
            // Color.Unspecified draws nothing, so the fill can be switched off without removing
            // the modifier.
            if (color != Color.Unspecified) {
                m.drawRect(color)
            }
            Unit
        }
        2 -> {
            val m = value as GraphicsLayerScope
            m.alpha = (animatedValue.value as Number).toFloat()
            Unit
        }
        3 -> {
            val m = value as Density
            // Horizontal offset of the given Dp, no vertical shift
            with(m) {
                // roundToPx uses the receiver's density: 8.dp at density 2.5 is 20 px, giving
                // IntOffset(20, 0). This is the only kind whose result is not Unit.
                IntOffset((animatedValue.value as Dp).roundToPx(), 0)
            }
        }
        4 -> {
            val m = value as GraphicsLayerScope
            m.rotationZ = (animatedValue.value as Number).toFloat()
            Unit
        }
        5 -> {
            val m = value as GraphicsLayerScope
            m.alpha = (animatedValue.value as Number).toFloat()
            Unit
        }
        6 -> {
            val m = value as GraphicsLayerScope
            m.alpha = (animatedValue.value as Number).toFloat()
            Unit
        }
        7 -> {
            val m = value as GraphicsLayerScope
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            Unit
        }
        8 -> {
            val m = value as GraphicsLayerScope
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            Unit
        }
        9 -> {
            val m = value as GraphicsLayerScope
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            Unit
        }
        10 -> {
            val m = value as GraphicsLayerScope
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            // One value drives both scale and alpha, so 0.5 gives half size at half opacity.
            m.alpha = (animatedValue.value as Number).toFloat()
            Unit
        }
        else -> {
            // Any kind above 10, or a negative one, behaves like kind 10.
            val m = value as GraphicsLayerScope
            m.scaleX = (animatedValue.value as Number).toFloat()
            m.scaleY = (animatedValue.value as Number).toFloat()
            m.alpha = (animatedValue.value as Number).toFloat()
            Unit
        }
    }
}
