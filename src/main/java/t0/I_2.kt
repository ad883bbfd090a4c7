package t0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// Shim: Compose's GraphicsLayerScope setters that app/graphics/GraphicsLayerBlock.kt calls by
// letter (its field names tell them: j/l scale, b alpha,
// u transformOrigin as the packed pivot pair).

fun GraphicsLayerScope.j(value: Float) { scaleX = value }

fun GraphicsLayerScope.l(value: Float) { scaleY = value }

fun GraphicsLayerScope.b(value: Float) { alpha = value }

fun GraphicsLayerScope.u(packed: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

/**
 * The float app/colorpicker/GraphicsLayerBlock.kt's variants 1 and 2 set by letter with the
 * scale (variant 2 negated): the layer's vertical offset, translationY.
 */
fun GraphicsLayerScope.h(value: Float) { translationY = value }
