package app.features

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color

/**
 * A swatch's click (app/features/SwatchListItem.kt), as the wheel's pick (app/briralix/MultiStepAction.kt
 * kind 1) does it: the swatch's colour becomes the current one and is handed on, the selection flag is set
 * and focus leaves the hex field.
 */
class k_2(
    val color: Long,
    val onSelect: Function1<*, *>,
    val focusManager: FocusManager,
    val swatchState: MutableState<*>,
    val selectedState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (swatchState as MutableState<Color>).value = Color(color.toULong())
        (selectedState as MutableState<Boolean>).value = true
        (onSelect as (Color) -> Unit)(Color(color.toULong()))
        focusManager.clearFocus()
    }
}
