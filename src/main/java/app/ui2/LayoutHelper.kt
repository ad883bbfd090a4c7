package app.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The scales GraphicsLayerLambda kind 0 reads: the layer grows with the progress (clamped to
 * 0..1, its damped value) from its current scale, anchored at its top centre.
 */
object LayoutHelper {
    @Suppress("UNUSED_PARAMETER")
    fun targetScale(layer: GraphicsLayerScope, progress: Float): Float = progress.coerceIn(0f, 1f)

    @Suppress("UNUSED_PARAMETER")
    fun currentScale(layer: GraphicsLayerScope, progress: Float): Float = layer.scaleY

    val childTransformOrigin = TransformOrigin(0.5f, 0f)
}
