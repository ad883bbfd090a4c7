/*
 * Starts a non-manual purchase restore in the view model's scope, first cancelling any earlier
 * entitlementJob so each call replaces the previous one.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.paywall.PaywallViewModel
import app.paywall.RestorePurchasesCoroutine
import kotlinx.coroutines.launch

class FeatureLoadLauncher(val source: PaywallViewModel) : () -> Unit {

    override fun invoke() {
        source.entitlementJob?.cancel()
        source.entitlementJob = source.viewModelScope.launch {
            RestorePurchasesCoroutine(source, isManual = false)
        }
    }
}
