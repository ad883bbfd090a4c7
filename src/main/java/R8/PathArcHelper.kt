package R8

import androidx.compose.ui.graphics.vector.PathBuilder

/** A path started at (x, y) with its first line to (toX, toY), as SectionLambda.kt calls it. */
object PathArcHelper {
    fun startPath(x: Float, y: Float, toX: Float, toY: Float): PathBuilder = PathBuilder().moveTo(x, y).lineTo(toX, toY)
}
