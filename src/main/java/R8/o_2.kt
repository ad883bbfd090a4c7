package R8

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

// Shim: Compose's vector PathBuilder by the minified names app/features/ComposeSwitchLambda.kt
// draws its material icons with (each letter the SVG path command its numbers spell:
// n M, l L, m l, j H, k h, r V, s v, h C, i c, o S, p s, g Z; b the nodes).

/** A path started at (x, y) (f), or started there with a line to (toX, toY) (g). */
object o_2 {
    fun f(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    fun g(x: Float, y: Float, toX: Float, toY: Float): PathBuilder = PathArcHelper.startPath(x, y, toX, toY)
}

fun PathBuilder.n(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.l(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.m(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.j(x: Float) = horizontalLineTo(x)
fun PathBuilder.k(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.r(y: Float) = verticalLineTo(y)
fun PathBuilder.s(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.h(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.i(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.o(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.g() = close()
val PathBuilder.b: List<PathNode> get() = nodes
