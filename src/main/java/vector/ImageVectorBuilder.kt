package vector

import androidx.compose.ui.graphics.vector.PathNode
import graphics.SolidColorBrush

/**
 * Shim: Compose's ImageVector.Builder (z0.ImageVectorBuilder) as app/navbar/MoveItemButton.java
 * calls it: the compiled constructor's arguments with its defaults mask, and addPath with a solid fill.
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) : z0.ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColorBrush) =
            z0.ImageVectorBuilder.addPath(builder, nodes, fill.brush)
    }
}
