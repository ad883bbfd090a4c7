/*
 * Fetches a favicon for the current app's website and stores it through AppEventCollector kind 1.
 */
package app.cache.viewmodel

class FetchFaviconCoroutine(private val viewModel: BriraLixViewModel) {
   suspend fun run() {
       val uiState = viewModel.uiState
        val currentApp = uiState.value.currentApp
        // Returns without a request when an icon is already stored or no website URL is set.
        if (currentApp.iconBase64.isNotEmpty() || currentApp.websiteUrl.isEmpty()) return
        val url = uiState.value.currentApp.websiteUrl
        val repository = viewModel.repository
        repository.getWebsiteFavicon(url).collect(
            AppEventCollector(viewModel, 1)
        )
   }
}
