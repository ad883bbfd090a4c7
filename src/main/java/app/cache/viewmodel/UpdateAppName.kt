/*
 * Submits the trimmed feedback text from uiState and collects every emitted result with an
 * AppEventCollector built with 3.
 */
package app.cache.viewmodel

class UpdateAppName(
    private val viewModel: BriraLixViewModel
) {
    suspend fun run() {
        val name = viewModel.uiState.value.feedback.trim().toString()
        val flow = viewModel.appRepository.submitFeedback(name)
        val collector = AppEventCollector(viewModel, 3)
        flow.collect(collector) // FlowCollector interface call
    }
}
