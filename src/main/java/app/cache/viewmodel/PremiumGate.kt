package app.cache.viewmodel

import android.content.Context
import app.admob.ads.AdmobInterstitialAdHandler
import app.events.NavigateEvent
import app.nav.routes.Paywall
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import extensions.activity

/**
 * The build button's premium gate, as app/briralix/ActionRunnable.kt kind 12 (out of the build)
 * has it: a premium app, or a premium user, proceeds; everyone else goes to the paywall.
 */
fun BriraLixViewModel.buildOrOpenPaywall(app: App, isPremiumUser: Boolean, proceed: () -> Unit) {
    if (app.premium || isPremiumUser) proceed() else onAction(NavigateEvent(Paywall(false)))
}

/**
 * The build button, as app/ui/screens/DeferredTask.kt kind 0 (out of the build) runs it: a premium
 * app of BriraLix version 36 or older (a missing version counts as 36), or one not made premium
 * through ads, goes to the premium gate at once; any other first shows the interstitial, and goes
 * to the gate when it is dismissed or unavailable.
 */
fun BriraLixViewModel.buildAfterInterstitial(app: App, adHandler: AdmobInterstitialAdHandler, context: Context, isPremiumUser: Boolean, proceed: () -> Unit) {
    val gate = { buildOrOpenPaywall(app, isPremiumUser, proceed) }
    val minVer = app.briraLixVersion ?: 36
    if ((minVer > 36 || !app.premium) && (uiState.value.currentApp.premiumViaAdmob || !app.premium)) {
        adHandler.showAd(context.activity, gate, gate)
    } else {
        gate()
    }
}
