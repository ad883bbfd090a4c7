/*
 * Draws a colour dialog's card, which holds no state of its own. The swatch reads colorState, the
 * slider writes straight into the caller's float state, and each button first hides the dialog
 * through the caller's showDialogState and then calls its callback.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The body of DialogContent's mode-1 dialog: the colour it is handed, a slider over the float
 * value, Cancel (onDismiss) and Apply (onApply); either hides the dialog first.
 */
@Composable
fun DialogBody(
    secondaryState: MutableState<*>,
    colorState: State<Color>,
    valueState: MutableFloatState,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
    showDialogState: MutableState<Boolean>,
) {
    // The card's 24dp padding insets it from the dialog's edges, and the column's own 24dp pads
    // the content inside it.
    Card(Modifier.fillMaxWidth().padding(24.dp)) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Box(Modifier.size(48.dp).clip(CircleShape).background(colorState.value))
            // The slider keeps Material's default 0 to 1 range and writes every drag to valueState
            // at once, so the caller sees each value before Apply is pressed.
            Slider(value = valueState.floatValue, onValueChange = { valueState.floatValue = it })
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Because the dialog is hidden before the callback runs, a callback that sets
                // showDialogState back to true reopens it.
                TextButton(onClick = { showDialogState.value = false; onDismiss() }) { Text("Cancel") }
                Button(onClick = { showDialogState.value = false; onApply() }) { Text("Apply") }
            }
        }
    }
}
