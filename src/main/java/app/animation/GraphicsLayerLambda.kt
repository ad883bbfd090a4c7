package app.animation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The delete dialog card's layer (app/account/AccountScreenLambda.kt kind 1, this kind 10): scaled by scaleState's value, read on each draw. */
class GraphicsLayerLambda(val scaleState: State<*>, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = scaleState.value as Float
        layer.scaleX = scale
        layer.scaleY = scale
    }
}
