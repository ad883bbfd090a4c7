package app.dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.material.PanelState
import app.ui.screens.emit

/** A dialog's status row: its label. */
class DialogItem(val label: String)

/** Dialog parts app/startup/ActionLambda.kt (kinds 6, 7) re-calls through a composer. */
object DialogScreens {
    /** A card of the panel's title: a tap hands the state to [onChange]; Close dismisses. */
    @Suppress("UNUSED_PARAMETER")
    fun panel(state: PanelState, onChange: (Any?) -> Any?, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) {
            Card(onClick = { onChange(state) }) {
                Text(state.title)
                TextButton(onClick = { onDismiss() }) { Text("Close") }
            }
        }

    /** The item's label and a Close button. */
    @Suppress("UNUSED_PARAMETER")
    fun statusRow(modifier: Modifier, item: DialogItem, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) {
            Row(modifier) {
                Text(item.label)
                TextButton(onClick = { onDismiss() }) { Text("Close") }
            }
        }
}
