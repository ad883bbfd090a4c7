package app.build

import app.cache.viewmodel.AppListUpdater
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.handleUnfinishedApp
import app.cache.viewmodel.showAppMessage
import app.ui.screens.AppEventHandler
import briralix.flow.ErrorResult
import briralix.flow.IdleState
import briralix.flow.LoadingState
import briralix.flow.ResultWrapper
import briralix.flow.SuccessResult
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Takes the build flow of SaveAppCoroutine (kind 5) for [app], the app as it was before the build's
 * resets: while the request is sent the app counts as building; a refusal ends the build with the
 * server's message; the task id makes the app current and its progress is followed until it
 * completes or fails (handleUnfinishedApp, RetryAppSync).
 */
class BuildAppCollector(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: BriraLixViewModel,
    private val app: App
) : FlowCollector<ResultWrapper> {
    override suspend fun emit(value: ResultWrapper) {
        val uiState = viewModel.uiState
        when (value) {
            IdleState -> {
            }
            LoadingState -> uiState.update { it.copy(isAppBuilding = true) }
            is ErrorResult -> {
                val failed = app.copy(error = true)
                uiState.update { it.copy(currentApp = failed) }
                AppListUpdater(viewModel, 0).invoke(failed, value.message)
            }
            is SuccessResult<*> -> {
                val newApp = value.data as App
                uiState.update {
                    it.copy(currentApp = newApp, apps = viewModel.replaceOrAppendApp(newApp), isAppBuilding = true)
                }
                newApp.handleUnfinishedApp(
                    viewModel,
                    onComplete = AppEventHandler(viewModel, 4),
                    navigateTo = { viewModel.showAppMessage("Your app is ready") },
                    onAppUpdated = AppListUpdater(viewModel, 0),
                    onError = { viewModel.showAppMessage(it as String) }
                )
            }
        }
    }
}
