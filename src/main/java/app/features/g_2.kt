/*
 * Adapts the wheel-mode dialog body to a three-argument function. Each call casts the held states
 * and callback to their typed forms, builds DialogContent from them, and emits it through the
 * given composer.
 */
package app.features

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import app.ui.screens.emit
import com.github.skydoves.colorpicker.compose.ColorPickerController

/**
 * The "Color Picker" card's animated body (ColorPickerContent kind 0): DialogContent's mode 0, the
 * wheel, handed the same six values in the same order.
 */
class g_2(
    val controller: ColorPickerController,
    val showDialogState: MutableState<*>,
    val secondaryState: MutableState<*>,
    val onColorChange: Function1<*, *>,
    val focusManager: FocusManager,
    val colorState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the outer MutableState and Function1 types are checked here, so a wrongly typed state
     * fails later, when it is read or written.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = DialogContent(
            controller, showDialogState as MutableState<Boolean>, secondaryState, onColorChange as (Color) -> Unit, focusManager,
            colorState as MutableState<Color>
        )
        // p1 is the animated visibility scope and p2 the composer; p3 is never read.
        emit(p2 as Composer) { content(p1 as AnimatedVisibilityScope) }
        return Unit
    }
}
