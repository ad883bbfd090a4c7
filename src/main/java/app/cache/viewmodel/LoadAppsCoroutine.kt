/*
 * Collects the user's app list into UI state through AppEventCollector kind 0.
 */
package app.cache.viewmodel

class LoadAppsCoroutine(private val viewModel: BriraLixViewModel) {
    suspend fun run() {
        val repository = viewModel.repository
        repository.fetchUserApps().collect(
            AppEventCollector(viewModel, 0)
        )
    }
}
