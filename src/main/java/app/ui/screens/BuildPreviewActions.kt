package app.ui.screens

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.admob.ads.AdmobInterstitialAdHandler
import app.cache.viewmodel.BriraLixViewModel
import app.maker.state.BriraLixState
import extensions.activity

// The opened app's way to its build button, written from the merged lambdas that hold it (out of
// the build): app/account/OnboardingCallbacks.kt kinds 7 and 8, app/ui/screens/CreateAppActionLambda.java
// case 1 and app/ui/screens/NavigationActionLambda.java case 1 (both built, called here).

/**
 * OnboardingCallbacks kind 7: a premium app goes on at once (an app of BriraLix version 36 or
 * older, or one not made premium through ads); any other first shows the interstitial, and goes on
 * when it is dismissed or unavailable.
 */
fun openBuildPreview(adHandler: AdmobInterstitialAdHandler, context: Context, viewModel: BriraLixViewModel, briraLixState: State<BriraLixState>) =
    continueAfterInterstitial(adHandler, context, briraLixState) { continueToBuildPreview(viewModel, briraLixState) }

/**
 * OnboardingCallbacks kind 8: the same interstitial, then the wizard on the opened app
 * (NavigationActionLambda case 1, NavigateEvent(CreateApp(EDIT))).
 */
fun openAppEditor(adHandler: AdmobInterstitialAdHandler, context: Context, viewModel: BriraLixViewModel, briraLixState: State<BriraLixState>) =
    continueAfterInterstitial(adHandler, context, briraLixState) { NavigationActionLambda(viewModel, 1).invoke() }

/** What OnboardingCallbacks kinds 7 and 8 share: onContinue after the interstitial, or at once for a premium app. */
fun continueAfterInterstitial(adHandler: AdmobInterstitialAdHandler, context: Context, briraLixState: State<BriraLixState>, onContinue: () -> Unit) {
    val briraLixVersion = briraLixState.value.currentApp.briraLixVersion
    if ((briraLixVersion ?: 36) <= 36 && briraLixState.value.currentApp.premium) {
        onContinue()
    } else if (!briraLixState.value.currentApp.premiumViaAdmob && briraLixState.value.currentApp.premium) {
        onContinue()
    } else {
        adHandler.showAd(context.activity, onContinue, onContinue)
    }
}

/**
 * CreateAppActionLambda case 1: an unfinished app without a task id is no longer saving
 * (SetSavingEvent(false)), the error is cleared (ClearErrorEvent), then the preview opens with its
 * build button.
 */
fun continueToBuildPreview(viewModel: BriraLixViewModel, briraLixState: State<BriraLixState>) {
    CreateAppActionLambda(viewModel, mutableStateOf(briraLixState.value), 1).invoke()
}
