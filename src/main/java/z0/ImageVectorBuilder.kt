package z0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Compose's ImageVector.Builder and its path defaults, as app/ui/screens/SectionLambda.kt calls
// them (the compiled call: sizes, tint, blend mode, auto-mirror, then the defaults mask).

object VectorDefaults {
    val fillType = PathFillType.NonZero

    /** The same, as app/ui/progress/BuildButtonContent.kt names it. */
    val defaultFillType = PathFillType.NonZero
}

/** Bit 32 of the defaults mask leaves the tint at its default, bit 64 the blend mode (the callers pass 96: both). */
@Suppress("UNUSED_PARAMETER")
open class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    /** build, as app/features/ComposeSwitchLambda.kt calls it. */
    fun b(): ImageVector = build()

    companion object {
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }

        /** addPath, as app/features/ComposeSwitchLambda.kt calls it. */
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) = addPath(builder, nodes, fill)

        /** The same over a list typed Any, as app/features/ColorPickerContent.kt gathers its nodes. */
        @Suppress("UNCHECKED_CAST")
        fun a(builder: ImageVectorBuilder, nodes: ArrayList<Any>, fill: Brush) = addPath(builder, nodes as List<PathNode>, fill)
    }
}

/** The builder and the default fill type by the minified names app/features/ComposeSwitchLambda.kt uses. */
typealias e_2 = ImageVectorBuilder

object G_2 {
    val a = PathFillType.NonZero
}
