package app.cache.viewmodel

class UpdateAppNavigationBar(
    private val viewModel: BriraLixViewModel,
    private val premium: Boolean
) {
    suspend fun run() {
        val app = viewModel.uiState.value.currentApp
        // Pages are sent as an empty list; the bar comes from the bar view model, not the current
        // app.
        val updatedApp = app.copy(
            premium = premium,
            pages = emptyList(),
            bottomNavProps = viewModel.navigationBarViewModel.navigationBarState.value.navigationBar
        )
        val flow = viewModel.appRepository.createApp(updatedApp)
        // Every emitted result goes to SwitchLambda with selector 2.
        val collector = SwitchLambda(viewModel, 2)
        flow.collect(collector) // FlowCollector interface call
    }
}
