/*
 * Supplies the delete-account card's contents as an untyped three-argument function for callers
 * that pass only Any? values. On each call it casts the composer, emits the title and the two
 * buttons, and returns Unit.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * The delete-account dialog card's contents (app/account/AccountScreenLambda.kt kind 1), in the compiled form
 * of the card's content (its ColumnScope, composer, changed): a title, then Cancel and Delete, faded in by contentState's value.
 */
class DialogContentLambda(
    val contentState: State<*>, val state: MutableState<*>, val onConfirm: Function0<*>, val onDismiss: Function0<*>, val inputState: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope is ignored and changed is not passed on. The composer must be a Composer, or the
     * cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) {
            // contentState must hold a Float, so 0.5f draws the card half transparent, and any
            // other value type makes the cast throw.
            Column(Modifier.padding(24.dp).alpha(contentState.value as Float), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("Delete account", style = MaterialTheme.typography.headlineSmall)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton({ onDismiss() }) { Text("Cancel") }
                    // Delete only calls onConfirm; unlike DialogBody's buttons, it does not hide
                    // the dialog itself.
                    Button({ onConfirm() }) { Text("Delete") }
                }
            }
        }
        return Unit
    }
}
