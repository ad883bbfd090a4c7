package app.cache.viewmodel

class UpdateAppNavigationBar(
    private val viewModel: BriraLixViewModel,
    private val premium: Boolean
) {
    suspend fun run() {
        val app = viewModel.uiState.value.currentApp
        // The bar comes from the navigation bar's holder (the view model's EventBus), not the
        // current app.
        val updatedApp = app.copy(
            premium = premium,
            bottomNavProps = viewModel.eventBus.state.value.props
        )
        val flow = viewModel.appRepository.createApp(updatedApp)
        // Every emitted result goes to AppEventCollector with selector 2 (the new app's save).
        val collector = AppEventCollector(viewModel, 2)
        flow.collect(collector) // FlowCollector interface call
    }
}
