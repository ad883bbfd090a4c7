package app.labels

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.screens.emit

/** A text field's supporting text (app/startup/ActionLambda.kt kind 15), in its compiled form: the error message, if any. */
class ErrorTextLambda(val message: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) { if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error) }
        return Unit
    }
}
