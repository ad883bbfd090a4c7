/*
 * Deletes the current app through the repository's callback API. It sets isAppDeleting before the
 * call and records a user-facing error if the callback reports an exception.
 */
package app.cache.viewmodel

import kotlinx.coroutines.flow.update

class DeleteAppCoroutine(private val viewModel: BriraLixViewModel) {
    fun run() {
        val uiState = viewModel.uiState
        uiState.update {
            it.copy(isAppDeleting = true)
        }
        val app = uiState.value.currentApp
        val repository = viewModel.repository
        // Only a non-null exception changes state here; a null one leaves the flags as set above.
        repository.deleteApp(app) { exception ->
            exception?.let {
                viewModel.uiState.update { state ->
                    state.copy(
                        userError = exception.message ?: "Some error occurred while deleting the app.",
                        isAppsLoading = false,
                        isAppDeleting = false
                    )
                }
            }
        }
    }
}
