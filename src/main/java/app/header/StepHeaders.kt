package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/** A wizard step's header as app/website calls it: its title over its subtitle and description (mask 240: the rest default). */
object StepHeaders {
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun StepHeader(modifier: Modifier, title: String, subtitle: String, description: String, composer: Composer, changed: Int, mask: Int) =
        emit(composer) {
            Column(modifier) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                Text(subtitle, style = MaterialTheme.typography.bodyLarge)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }
}
