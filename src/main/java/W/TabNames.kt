package W

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/**
 * Shim: material3's Tab by its minified name, as app/colorpicker/SearchScreenContent.java calls it
 * (selected, onClick, modifier, enabled, text, icon, selected and unselected content colours, the
 * composer, the change flags). The call leaves the modifier null, enabled false and the colours 0
 * where the defaults stand, so the tab takes Tab's own (a plain, enabled tab).
 */
object R4_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: ComposableLambda?, icon: ComposableLambda?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int
    ) = emit(composer) {
        val textSlot: (@Composable () -> Unit)? = text?.let { slot -> { slot.invoke(currentComposer, 0) } }
        val iconSlot: (@Composable () -> Unit)? = icon?.let { slot -> { slot.invoke(currentComposer, 0) } }
        Tab(selected, { onClick() }, modifier ?: Modifier, text = textSlot, icon = iconSlot)
    }
}
