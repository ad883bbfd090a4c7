package app.cache.viewmodel

import app.events.NavigateEvent
import app.nav.routes.Paywall
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * The build button's premium gate, as app/briralix/ActionRunnable.kt kind 12 (out of the build)
 * has it: a premium app, or a premium user, proceeds; everyone else goes to the paywall.
 */
fun BriraLixViewModel.buildOrOpenPaywall(app: App, isPremiumUser: Boolean, proceed: () -> Unit) {
    if (app.premium || isPremiumUser) proceed() else onAction(NavigateEvent(Paywall(false)))
}
