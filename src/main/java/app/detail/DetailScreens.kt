package app.detail

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/** A detail row app/startup/ActionLambda.kt (kind 10) re-calls through a composer. */
object DetailScreens {
    /** The row's text, tappable. */
    @Suppress("UNUSED_PARAMETER")
    fun detailRow(modifier: Modifier, text: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) { TextButton(onClick = { onClick() }, modifier) { Text(text) } }
}
