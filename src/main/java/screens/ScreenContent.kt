package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/**
 * The screen app/auth/screens/ScreenComposable.kt variant 6 restarts (changed flags first, then
 * the composer). No file says what it shows, so it is the empty screen-filling box.
 */
object ScreenContent {
    @Suppress("UNUSED_PARAMETER")
    fun Content(changed: Int, composer: Composer) = emit(composer) { Box(Modifier.fillMaxSize()) }
}
