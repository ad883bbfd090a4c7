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
}
