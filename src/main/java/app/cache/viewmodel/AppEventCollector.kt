/*
 * Turns result streams from the repository into changes to the shared view model state, using one
 * collector type that serves four different streams chosen by an integer kind. LoadAppsCoroutine
 * collects with kind 0 and FetchFaviconCoroutine with kind 1. Each emitted Idle, Loading, Error or
 * Success result updates flags, lists or the current app through uiState.update. For the app list,
 * each app not flagged unfinished is also passed to handleUnfinishedApp on a background coroutine,
 * along with AppEventHandler, NavigationActionLambda and AppListUpdater callbacks.
 */
package app.cache.viewmodel

import android.util.Log
import app.ui.screens.AppEventHandler
import app.ui.screens.NavigationActionLambda
import briralix.flow.ErrorResult
import briralix.flow.IdleState
import briralix.flow.LoadingState
import briralix.flow.ResultWrapper
import briralix.flow.SuccessResult
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The kind picks the stream: 0 is the user's app list, 1 a website favicon, 2 saving an unfinished
 * app, and any other value sending feedback.
 */
class AppEventCollector(private val viewModel: BriraLixViewModel, private val kind: Int) : FlowCollector<ResultWrapper> {
    override suspend fun emit(result: ResultWrapper) {
        // Every branch writes through this one state holder, which AppListUpdater and the
        // coroutine classes also update.
        val uiState = viewModel.uiState
        when (kind) {
            0 -> {
                when (result) {
                    // An idle result changes nothing in any branch.
                    IdleState -> {
                    }
                    is ErrorResult -> {
                        // The error text is shown to the user and the loading flag is cleared,
                        // leaving the old list in place.
                        val error = result.message
                        uiState.update {
                            viewModel.uiHelpers.showMessage(error)
                            it.copy(isAppsLoading = false)
                        }
                    }

                    LoadingState -> {
                        uiState.update {
                            it.copy(isAppsLoading = true)
                        }
                    }

                    is SuccessResult<*> -> {
                        uiState.update {
                            // The data is cast to a list of App. Apps flagged unfinished are
                            // skipped, and every other app gets its own coroutine running
                            // handleUnfinishedApp.
                            for (app in result.data as List<App>) {
                                if (app.unfinished) {
                                    continue
                                }
                                // An app that is neither completed nor errored counts as still
                                // building, so completed=false with error=false raises
                                // isAppBuilding, while error=true does not.
                                if (!app.completed && !app.error) {
                                    uiState.update {
                                        it.copy(isAppBuilding = true)
                                    }
                                }

                                // This scope is created per app rather than taken from
                                // viewModelScope, so the launched work is not cancelled along with
                                // the view model.
                                CoroutineScope(Dispatchers.IO).launch {
                                    app.handleUnfinishedApp(
                                        viewModel,
                                        onComplete = AppEventHandler(viewModel, 6),
                                        navigateTo = NavigationActionLambda(viewModel, 6),
                                        onAppUpdated = AppListUpdater(viewModel, 1),
                                        onError = AppEventHandler(viewModel, 7)
                                    )
                                }
                            }
                            // The whole list, unfinished apps included, replaces apps and ends
                            // loading.
                            it.copy(apps = result.data as List<App>, isAppsLoading = false)
                        }
                    }
                }
            }
            1 -> {
                when (result) {
                    IdleState -> {
                    }
                    is ErrorResult -> {
                        // Favicon errors and loading are only logged, and the UI state stays as it
                        // was.
                        Log.d("BriraLixViewModel", "getWebsiteFavicon: error: ${result.message}")
                    }

                    LoadingState -> {
                        Log.d("BriraLixViewModel", "getWebsiteFavicon: loading...")
                    }

                    is SuccessResult<*> -> {
                        Log.d("BriraLixViewModel", "getWebsiteFavicon: got favicon")
                        uiState.update {
                            // The favicon arrives as a String and becomes the current app's
                            // iconBase64, with the other fields of currentApp kept.
                            it.copy(currentApp = it.currentApp.copy(iconBase64 = result.data as String))
                        }
                    }
                }
            }
            2 -> {
                when (result) {
                    IdleState -> {
                    }
                    is ErrorResult -> {
                        Log.e("BriraLixViewModel", "saveUnfinishedApp: Unable to save unfinished app reason: ${result.message}")
                        uiState.update {
                            // A failed save clears both the saving and saved flags.
                            it.copy(isUnfinishedAppSaved = false, isUnfinishedAppSaving = false)
                        }
                    }

                    LoadingState -> {
                        Log.i("BriraLixViewModel", "saveUnfinishedApp: trying to save unfinished app")
                        uiState.update {
                            it.copy(isUnfinishedAppSaved = false, isUnfinishedAppSaving = true)
                        }
                    }
                    is SuccessResult<*> -> {
                        Log.i("BriraLixViewModel", "saveUnfinishedApp: unfinished app is saved")
                        // The saved App becomes the current app and is appended to apps, even if
                        // an equal app is already in the list.
                        val newApp = (result.data as App)
                        uiState.update {
                            it.copy(
                                currentApp = newApp,
                                isUnfinishedAppSaving = false,
                                isUnfinishedAppSaved = true,
                                apps = it.apps + newApp
                            )
                        }
                    }
                }
            }
            else -> {
                when (result) {
                    IdleState -> {
                    }
                    is ErrorResult -> {
                        // The error text is kept for display and the sending flag is switched off.
                        uiState.update {
                            it.copy(
                                isFeedbackSending = false,
                                feedbackError = result.message
                            )
                        }
                    }

                    LoadingState -> {
                        // A new attempt clears any earlier feedback error.
                        uiState.update {
                            it.copy(
                                isFeedbackSending = true,
                                feedbackError = ""
                            )
                        }
                    }
                    is SuccessResult<*> -> {
                        uiState.update {
                            // On success a confirmation is shown and the typed feedback and error
                            // are both cleared.
                            viewModel.uiHelpers.showMessage("We'll look into your suggestion")
                            it.copy(
                                isFeedbackSending = false,
                                feedback = "",
                                feedbackError = ""
                            )
                        }
                    }
                }
            }
        }
    }
}
