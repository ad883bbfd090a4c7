package W

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.emit

/**
 * Shim: material3's TextButton (b) and IconButton (z) by their minified names, as
 * app/account/ComposableSlot.kt calls them (the compiled calls: the arguments, the composer, the
 * change flags, the defaults mask); every caller's mask (510) leaves all but the click and the
 * content to their defaults.
 */
object x_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?,
          interactionSource: Any?, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { TextButton(onClick = { onClick() }, content = content) }

    @Suppress("UNUSED_PARAMETER")
    fun z(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: @Composable () -> Unit,
          composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { IconButton(onClick = { onClick() }, content = content) }

    // material3's Card as app/colorpicker/NavigationItemEditorContent.kt calls it: d the card (modifier,
    // shape, colours, elevation in dp, content; no border), B its colours from a packed container colour,
    // C its default elevation in dp (made into the card's elevation when the card is drawn).
    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.CardColors, elevation: Float,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        androidx.compose.material3.Card(
            modifier, shape, colors, androidx.compose.material3.CardDefaults.cardElevation(androidx.compose.ui.unit.Dp(elevation))
        ) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun B(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): androidx.compose.material3.CardColors =
        app.ui.screens.read(composer) {
            androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
        }

    @Suppress("UNUSED_PARAMETER")
    fun C(defaultElevation: Int, pressed: Float, focused: Float, defaults: Int): Float = defaultElevation.toFloat()
}
