/*
 * Passes the event's route to purchaseService.navigate with null and false.
 */
package app.cache.viewmodel

import app.events.NavigateOutsideFeatureEvent

class SaveAppDraft(
    private val viewModel: BriraLixViewModel,
    private val event: NavigateOutsideFeatureEvent
) {
    suspend fun run() {
        viewModel.purchaseService.navigate(event.route, null, false)
    }
}
