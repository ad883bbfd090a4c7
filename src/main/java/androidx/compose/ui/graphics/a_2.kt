package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Shim: Compose's graphicsLayer(block) modifier by the minified file-class name the files call. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
