/*
 * Runs content inside a back stack entry's owners and saveable state, for callers that drive a
 * composer by hand.
 */
package app.owners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.LocalOwnersProvider
import app.composable.ContentLambda
import app.navigation.RouteEntry
import app.saveable.SaveableHolder
import app.ui.screens.emit

/** Navigation-compose's owner providing for an entry, through a composer (app/startup/ActionLambda.kt kind 17). */
object OwnerProviders {
    /**
     * The content is re-called with the composer current inside the provider and zero change
     * flags.
     */
    @Suppress("UNUSED_PARAMETER")
    fun provide(entry: RouteEntry, holder: SaveableHolder, content: ContentLambda, composer: Composer, changed: Int) =
        emit(composer) { entry.LocalOwnersProvider(holder) { content(currentComposer, 0) } }
}
