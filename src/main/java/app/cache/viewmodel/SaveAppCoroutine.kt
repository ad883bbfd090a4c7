/*
 * Starts a build for the current app. It records a build event, drops the app from the displayed
 * list, then collects the build task's results with BuildAppCollector.
 */
package app.cache.viewmodel

import app.build.BuildAppCollector
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.update

class SaveAppCoroutine(private val viewModel: BriraLixViewModel) {
   suspend fun run() {
        val uiState = viewModel.uiState
        viewModel.appRepository.trackEvent("build_app", mapOf("premium" to true))
        val app = uiState.value.currentApp
        // Both contains and minus compare with App's equals, so only a matching entry is removed.
        if (uiState.value.apps.contains(app)) {
            uiState.update {
                it.copy(apps = it.apps - app)
            }
        }
        val repository = viewModel.repository
        // Fresh build: trimmed name, progress and status flags reset, default locked fields
        val sanitizedApp = app.copy(
            appName = app.appName.trim(),
            progress = 0f,
            completed = false,
            error = false,
            unfinished = false,
            lockedFields = App.DEFAULT_LOCKED_FIELDS
        )
        // The repository gets the sanitized copy, while BuildAppCollector gets the app as it was
        // before trimming and resets.
        repository.startAppMakingTask(sanitizedApp).collect(
            BuildAppCollector(5, viewModel, app)
        )
   }
}
