package app.account

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * The app's snackbar (a Koin single; MainActivity's Scaffold shows [hostState]), as
 * app/nav/routes/RetryCoroutine.kt calls it: a message with one action, run when the user taps it.
 */
class SnackbarController {
    val hostState = SnackbarHostState()

    suspend fun showMessage(message: String, actionLabel: String, action: () -> Unit) {
        if (hostState.showSnackbar(message, actionLabel, duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed) {
            action()
        }
    }
}
