package app.labels

import androidx.compose.runtime.Composer
import app.ui.screens.emit
import widgets.ErrorText

/** A text field's supporting text (app/startup/ActionLambda.kt kind 15), in its compiled form: the error message, if any. */
class ErrorTextLambda(val message: String, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emit(composer as Composer) { ErrorText(message) }
        return Unit
    }
}
