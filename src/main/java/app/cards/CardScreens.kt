package app.cards

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.models.ScreenModel
import app.ui.screens.emit

/** A screen card app/startup/ActionLambda.kt (kind 11) re-calls through a composer. */
object CardScreens {
    /** A card of the model's title, tappable. */
    @Suppress("UNUSED_PARAMETER")
    fun card(modifier: Modifier, model: ScreenModel, onClick: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) { Card(onClick = { onClick() }, modifier) { Text(model.title) } }
}
