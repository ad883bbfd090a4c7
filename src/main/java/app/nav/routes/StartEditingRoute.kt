package app.nav.routes

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.paywall.PaywallViewModel

/** The paywall error snackbar's "Retry" (app/nav/routes/RetryCoroutine.kt): buys the selected plan again. */
class StartEditingRoute(private val viewModel: PaywallViewModel, private val context: Context) : () -> Unit {
    override fun invoke() = viewModel.startPurchase(activity(context))

    private tailrec fun activity(context: Context): Activity =
        context as? Activity ?: activity((context as ContextWrapper).baseContext)
}
