/*
 * Navigates to the SignIn screen, passing OnBoardingWithWebsiteUrl and true as the other two
 * navigate arguments.
 */
package app.auth2

import app.auth.ui.AuthScreens
import app.auth.ui.AuthScreens.SignIn
import app.paywall.PurchaseService

suspend fun SignInContinuation(authRepository: PurchaseService) {
    authRepository.navigate(
        SignIn,
        AuthScreens.OnBoardingWithWebsiteUrl,
        true,
    )
}
