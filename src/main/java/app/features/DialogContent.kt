/*
 * Hosts two unrelated composables behind one class: a color wheel panel and a modal dialog. A
 * private constructor keeps untyped slots (handle, payload, action). Each public constructor fixes
 * the mode and what goes into each slot, and invoke casts the slots back according to mode. Both
 * paths share showDialogState and colorState, which the caller owns; the dialog hides by setting
 * showDialogState to false.
 */
package app.features

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.colorpicker.ColorPickerController
import app.colorpicker.ui.ColorWheelPicker
import app.dialogs.DialogBody
import app.ui.theme.Dimens

/**
 * The casts in invoke hold only because the two constructors below set mode and slot types
 * together; any new way of building this class must keep that pairing, or the casts throw
 * ClassCastException.
 */
internal class DialogContent private constructor(
    private val mode: Int,
    private val handle: Any,
    private val showDialogState: MutableState<Boolean>,
    private val secondaryState: MutableState<*>,
    private val colorState: State<Color>,
    private val payload: Any,
    private val action: Any,
) {

    /**
     * Mode 1: handle holds the dismiss callback, payload the float state and action the apply
     * callback.
     */
    constructor(
        onDismiss: () -> Unit,
        showDialogState: MutableState<Boolean>,
        secondaryState: MutableState<*>,
        colorState: State<Color>,
        valueState: MutableFloatState,
        onApply: () -> Unit,
    ) : this(1, onDismiss, showDialogState, secondaryState, colorState, valueState, onApply)

    /**
     * Mode 0: handle holds the controller, payload the color callback and action the focus
     * manager; colorState must be mutable because the picker writes to it.
     */
    constructor(
        controller: ColorPickerController,
        showDialogState: MutableState<Boolean>,
        secondaryState: MutableState<*>,
        onColorChange: (Color) -> Unit,
        focusManager: FocusManager,
        colorState: MutableState<Color>,
    ) : this(0, controller, showDialogState, secondaryState, colorState, onColorChange, focusManager)

    // mode 0 shows the color picker, any other mode the dialog
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (mode) {
            0 -> {
                val controller = handle as ColorPickerController
                val onColorChange = payload as (Color) -> Unit
                val focusManager = action as FocusManager
                val selectedColor = colorState as MutableState<Color>
                Column(modifier = Modifier.padding(Dimens.SpacingMedium)) {
                    ColorWheelPicker(
                        Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clip(RoundedCornerShape(12)),
                        controller,
                        false,
                        { color: Color ->
                            focusManager.clearFocus()
                            // Focus is cleared first so a focused text field lets go. The color is
                            // then stored in the shared state, so the state already holds it when
                            // onColorChange runs.
                            selectedColor.value = color
                            onColorChange(color)
                        },
                        selectedColor.value
                    )
                }
            }

            else -> {
                val onDismiss = handle as () -> Unit
                val valueState = payload as MutableFloatState
                val onApply = action as () -> Unit
                // Back press and outside taps both dismiss the dialog, and with platform default
                // width off DialogBody sets its own width. On dismissal, showDialogState turns
                // false before onDismiss runs.
                Dialog(
                    onDismissRequest = {
                        showDialogState.value = false
                        onDismiss()
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true,
                        usePlatformDefaultWidth = false
                    )
                ) {
                    // DialogBody gets the same showDialogState and callbacks as the dismiss path,
                    // so the body and the dismiss handler act on one shared flag.
                    DialogBody(secondaryState, colorState, valueState, onDismiss, onApply, showDialogState)
                }
            }
        }
    }
}
