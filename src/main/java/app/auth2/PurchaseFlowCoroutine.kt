/*
 * Selects the tutorial value on the back-stack entry, pauses 200 ms, then navigates to AuthState
 * and clears the paywall purchase error.
 */
package app.auth2

import android.util.Log
import androidx.compose.runtime.MutableState
import app.nav.routes.AuthState
import kotlinx.coroutines.delay
import app.maker.state.BriraLixState
import app.paywall.PaywallViewModel
import products.PurchaseOptions
import purchase.NavBackStackEntry
import purchase.PurchaseService

suspend fun purchaseFlowCoroutine(
    purchaseManager: NavBackStackEntry,
    purchaseService: PurchaseService,
    paywallViewModel: PaywallViewModel,
    tutorialState: MutableState<String?>,
    uiState: MutableState<BriraLixState>
) {
    // A null tutorial state returns early, before select or the delay.
    if (tutorialState.value == null) return
    
    purchaseManager.select(tutorialState.value as String)
    delay(200)
    
    // An unfinished app save stops the flow here, leaving navigation and the error untouched.
    if (uiState.value.isUnfinishedAppSaving) return
    
    purchaseService.navigate(AuthState, PurchaseOptions, true)
    Log.d("PaywallViewModel", "Clearing error state")
    paywallViewModel.purchaseError.value = null
}
