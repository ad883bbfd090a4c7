/*
 * Waits 3.5 seconds, then clears the premium flag if it is still set.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun PremiumBannerResetJob(premiumState: MutableState<Boolean>) {
    delay(3500)
    if (premiumState.value) premiumState.value = false
}
