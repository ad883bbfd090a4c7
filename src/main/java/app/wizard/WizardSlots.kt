package app.wizard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.emit

/** The website field's label, as app/website's URL step hands it to its text field. */
object WizardLambdas {
    val inputLabel: @Composable () -> Unit = { Text("Website URL") }
}

/** A text slot (kind 3: the field's supporting text, the step's message). */
class TextSlotContent(val text: String, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { Text(text) }
}
