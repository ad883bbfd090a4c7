/*
 * When invoked, shows the snackbar message given as point with a Retry action, which is a
 * StartEditingRoute built from the paywall view model and the context.
 */
package app.nav.routes

import android.content.Context
import app.account.SnackbarController
import app.paywall.PaywallViewModel

class RetryCoroutine(
    private val snackbarController: SnackbarController,
    private val point: String,
    private val viewModel: PaywallViewModel,
    private val id: Context,
) {
    public suspend operator fun invoke() {
        val startEditing =
            StartEditingRoute(
                viewModel,
                id,
            )
        snackbarController.showMessage(point, "Retry", startEditing)
    }
}
