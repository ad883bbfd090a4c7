/*
 * Logs the user in once, guarded by a Boolean state. When not yet logged in, it marks login in
 * progress. If oc.m_2.f() returns a non-null value, it logs that value into Purchases and passes
 * it to the Mixpanel client's f.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import analytics.Analytics
import auth.LoginStateHolder
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.logInWith
import lambdas.BinarySwitchLambda
import state.LoginState
import tracking.MixpanelAnalytics

internal suspend fun LoginCoroutine(
    loginStateHolder: LoginStateHolder,
    analyticsWrapper: Analytics,
    loggedInState: MutableState<Any?>
) {
    // The value must be a non-null Boolean, or the cast throws.
    if (!(loggedInState.value as Boolean)) {
        loginStateHolder.setState(LoginState.IN_PROGRESS)
        val firebaseUser = oc.m_2.f()
        if (firebaseUser != null) {
            // On error, SwitchLambda(2) only logs a message, so a failed purchase login leaves the
            // state unchanged.
            Purchases.sharedInstance.logInWith(
                firebaseUser,
                SwitchLambda(2) as (PurchasesError) -> Unit,
                BinarySwitchLambda(17) as (CustomerInfo, Boolean) -> Unit
            )
            (analyticsWrapper as MixpanelAnalytics).mixpanel.f(
                firebaseUser,
                true
            )
        }
    }
    // This runs even when the value was null or login was skipped, so later calls do nothing.
    loggedInState.value = true
}
