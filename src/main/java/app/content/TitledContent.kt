/*
 * Renders a titled section for callers that hold only a raw Composer. It emits a column with a
 * medium title over content passed as a lambda that takes a composer.
 */
package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.composable.ContentLambda
import app.ui.screens.emit

/** A titled section app/startup/ActionLambda.kt (kind 19) re-calls through a composer. */
object TitledContent {
    /** The title over the content. */
    @Suppress("UNUSED_PARAMETER")
    fun section(modifier: Modifier, title: String, content: ContentLambda, composer: Composer, changed: Int) =
        emit(composer) {
            Column(modifier) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // The content is called with the composer in use at this point and changed 0, so
                // no change flags are passed down.
                content(currentComposer, 0)
            }
        }
}
