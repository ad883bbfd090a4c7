package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The screen app/auth/screens/ScreenComposable.kt variant 6 restarts (changed flags first, then
 * the composer). No file says what it shows, so it is the empty screen-filling box.
 */
object ScreenContent {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
