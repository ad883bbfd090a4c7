package app.forms

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editor.EditorViewModel
import app.preview.PreviewState
import app.repository.AppRepository
import app.ui.screens.CreateAppScreen
import app.ui.screens.FeatureList
import app.ui.screens.emit
import app.vector.IconVector

/** Form parts app/startup/ActionLambda.kt (kinds 14-16) reaches through a composer. */
object FormScreens {
    /** The app form: the wizard's CreateAppScreen over [viewModel]. */
    @Suppress("UNUSED_PARAMETER")
    fun formScreen(viewModel: EditorViewModel, state: PreviewState, repository: AppRepository, composer: Composer, changed: Int) =
        emit(composer) { CreateAppScreen(Modifier, viewModel) }

    /** A titled section of items under an icon: the upcoming features' section. */
    @Suppress("UNCHECKED_CAST")
    fun iconSection(title: String, icon: IconVector, items: List<*>, composer: Composer, changed: Int) =
        FeatureList.section(title, icon, items as List<String>, composer, changed)

    /** The error text field's label slot, in its compiled form. */
    val fieldLabel: Any = @Composable { Text("Value") }
}
