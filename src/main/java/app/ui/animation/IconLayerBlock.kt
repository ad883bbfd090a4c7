package app.ui.animation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui.GraphicsLayerBlock

/**
 * The graphics-layer block app/ui/detail/ComposeLambda.kt names with the state first: the merged
 * `app.ui.GraphicsLayerBlock` of that kind (11: scale and alpha from the state's value).
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun IconLayerBlock(iconState: State<*>, kind: Int): GraphicsLayerScope.() -> Unit =
    GraphicsLayerBlock(kind, iconState as State<Any?>) as GraphicsLayerScope.() -> Unit
