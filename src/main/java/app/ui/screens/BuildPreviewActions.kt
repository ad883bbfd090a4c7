package app.ui.screens

import android.content.Context
import androidx.compose.runtime.State
import app.admob.ads.AdmobInterstitialAdHandler
import app.cache.viewmodel.BriraLixViewModel
import app.events.NavigateEvent
import app.maker.state.BriraLixState
import app.nav.routes.PreviewApp
import extensions.activity
import kotlinx.coroutines.flow.update

// The opened app's way to its build button, written from the merged lambdas that hold it (out of
// the build): app/account/OnboardingCallbacks.kt kind 7 and app/ui/screens/CreateAppActionLambda.java
// case 1.

/**
 * OnboardingCallbacks kind 7: a premium app goes on at once (an app of BriraLix version 36 or
 * older, or one not made premium through ads); any other first shows the interstitial, and goes on
 * when it is dismissed or unavailable.
 */
fun openBuildPreview(adHandler: AdmobInterstitialAdHandler, context: Context, viewModel: BriraLixViewModel, briraLixState: State<BriraLixState>) {
    val onContinue = { continueToBuildPreview(viewModel, briraLixState) }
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
    val isCompleted = briraLixState.value.currentApp.completed
    if (!isCompleted && briraLixState.value.currentApp.taskId.isEmpty()) {
        viewModel.uiState.update { it.copy(isUnfinishedAppSaving = false) }
    }
    viewModel.uiState.update { it.copy(userError = "") }
    viewModel.onAction(NavigateEvent(PreviewApp(true)))
}
