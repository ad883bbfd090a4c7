/*
 * Opens the paywall once when uiState asks for it; isLoading is set before navigating and never
 * cleared here, so repeat calls do nothing while it stays true.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import app.auth.ui.UiState
import app.nav.routes.Paywall
import app.paywall.PurchaseService

suspend fun RefreshSessionContinuation(
    authRepository: PurchaseService,
    isLoading: MutableState<Boolean>,
    uiState: MutableState<UiState>,
) {
    if (!isLoading.value && uiState.value.shouldOpenPaywall) {
        isLoading.value = true
        authRepository.navigate(Paywall(openForYouInfo = true), null, false)

    }
}
