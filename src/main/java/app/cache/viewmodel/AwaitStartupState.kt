/*
 * Navigates up by calling the view model's purchaseService.navigateUp().
 */
package app.cache.viewmodel

class AwaitStartupState(
    private val viewModel: BriraLixViewModel
) {
    suspend fun run() {
        viewModel.purchaseService.navigateUp()
    }
}
