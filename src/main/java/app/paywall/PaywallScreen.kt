/*
 * Draws the paywall from PaywallViewModel's flows and turns its outcomes into callbacks. Each plan
 * row reads its price from one of the view model's flows. The continue button starts a purchase on
 * the activity found from the context. Restore runs in a coroutine tied to this composition. A
 * successful purchase calls onConnect and then resets the view model's purchase state, and
 * non-null purchase or fetch errors go to onError.
 */
package app.paywall

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The paywall, as app/nav/routes/AppNavScreenContent.kt kind 0 opens it: the plans with the
 * prices the view model loaded, the selected plan bought with the continue button, and restore.
 * A completed purchase goes on through onConnect; the view model's purchase and fetch errors go to
 * onError (the snackbar with its retry).
 */
@Composable
fun PaywallScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    onConnect: () -> Unit,
    onError: (String) -> Unit,
    viewModel: PaywallViewModel = appPaywallViewModel(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each flow is read as state, so a new value recomposes the screen and re-keys any effect
    // below that uses it.
    val selectedPlan by viewModel.selectedPlan.collectAsState()
    val purchasing by viewModel.purchasing.collectAsState()
    val purchaseSuccess by viewModel.purchaseSuccess.collectAsState()
    val purchaseError by viewModel.purchaseError.collectAsState()
    val fetchError by viewModel.fetchError.collectAsState()
    // loadProducts keeps each plan's price in these flows.
    val prices = mapOf(
        SubscriptionPlan.SINGLE_APP to viewModel.lastPurchaseError.collectAsState().value,
        SubscriptionPlan.LIFETIME to viewModel.restoreMessage.collectAsState().value,
        SubscriptionPlan.LIFETIME_DISCOUNT to viewModel.infoMessage.collectAsState().value,
        SubscriptionPlan.FREE_WITH_ADS to null,
    )

    // Keyed on the flag, so it reruns only when purchaseSuccess changes, and onConnect always
    // comes before the reset.
    LaunchedEffect(purchaseSuccess) {
        if (purchaseSuccess) {
            onConnect()
            viewModel.resetPurchaseState()
        }
    }
    // An error equal to the previous one does not re-key the effect, so onError is not called
    // again for the same message.
    LaunchedEffect(purchaseError) { purchaseError?.let(onError) }
    LaunchedEffect(fetchError) { fetchError?.let(onError) }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TextButton(onClick = onBack) { Text("Close") }
        // The map keeps insertion order, so FREE_WITH_ADS, with no price, is always the last row.
        prices.forEach { (plan, price) ->
            Row(
                modifier = Modifier.selectable(
                    selected = plan == selectedPlan,
                    onClick = { viewModel.selectPlan(plan) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = plan == selectedPlan, onClick = null)
                // A null price leaves the bare name; a price of "4.99" on LIFETIME reads "LIFETIME
                // 4.99".
                Text(plan.name + (price?.let { " $it" } ?: ""))
            }
        }
        // Disabled while purchasing is true, so a second tap cannot start another purchase.
        Button(
            onClick = { viewModel.startPurchase(context.findActivity()) },
            enabled = !purchasing,
        ) { Text("Continue") }
        // Launched in the composition's scope, so leaving the screen cancels a restore still
        // running.
        TextButton(onClick = { scope.launch { RestorePurchasesCoroutine(viewModel, isManual = true) } }) {
            Text("Restore purchases")
        }
    }
}

/**
 * Unwraps ContextWrapper base contexts until it reaches an Activity; a context that is neither
 * throws ClassCastException.
 */
private tailrec fun Context.findActivity(): Activity =
    this as? Activity ?: (this as ContextWrapper).baseContext.findActivity()
