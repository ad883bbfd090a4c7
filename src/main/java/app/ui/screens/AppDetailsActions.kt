/*
 * Draws the details sheet's action buttons as one full-width row, run in the caller's composer
 * through emit instead of as a @Composable call; each button only calls its lambda, so the caller
 * decides what happens.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.SnackbarHostState

/** The app details sheet's buttons (app/account/AccountScreenLambda.kt kind 2), in the compiled form (composer, changed): Open, Share, Close. */
@Suppress("UNUSED_PARAMETER")
fun AppDetailsActions(sheetState: SnackbarHostState, onOpen: Function0<*>, onShare: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) = emit(composer) {
    // SpaceEvenly puts equal gaps around the filled, outlined and text buttons, ordered from most
    // to least emphasis.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Button({ onOpen() }) { Text("Open") }
        OutlinedButton({ onShare() }) { Text("Share") }
        TextButton({ onDismiss() }) { Text("Close") }
    }
}
