package app.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.screens.emit

/**
 * A button's content by kind, as the raw-composer files build it with a flag: kind 1 is the
 * wizard step card's main button (app/ui/screens/StepCardContent.kt), "Finish" on the step whose
 * action finishes, else "Next", as the built StepNavigationButtons label it.
 */
class ActionButtonsContent(val flag: Boolean, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        emit(composer) { if (kind == 1) Text(if (flag) "Finish" else "Next") }
}
