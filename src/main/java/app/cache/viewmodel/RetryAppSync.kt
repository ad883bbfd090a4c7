/*
 * Polls appRepository.fetchAppTaskUpdates until the scope goes inactive or a Ref.BooleanRef flag
 * turns false. Freshly built callbacks receive the flag on each pass.
 */
package app.cache.viewmodel

import app.account.SyncSuccessCallback
import app.callbacks.SyncFailureCallback
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

/**
 * Retries syncing app build progress every 3 seconds.
 * Stops when the app is completed or has failed.
 *
 * @param app             App data model with ID details
 */
class RetryAppSync(
    private val app: App,
    private val viewModel: BriraLixViewModel,
    private val label: (Any?) -> Unit,
    private val kind: () -> Any?,
    private val listener: (Any?, Any?) -> Unit,
    private val premium: (Any?) -> Unit
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val shouldRetry = Ref.BooleanRef().also {
            // An app that is already completed or in error starts false, so the scope is cancelled
            // and the loop never runs.
            it.element = !app.completed && !app.error
        }

        if (!shouldRetry.element) {
            coroutineScope.cancel()
        }

        while (shouldRetry.element && coroutineScope.isActive) {
            val onSuccess = SyncSuccessCallback(label, shouldRetry, kind, listener, 9)
            val onFailure = SyncFailureCallback(28, shouldRetry, premium)
            viewModel.appRepository.fetchAppTaskUpdates(app, onSuccess, onFailure)
            // Skipping the delay lets a cleared flag end the loop at once.
            if (shouldRetry.element) {
                delay(3000L)
            }
        }

        // If the flag is still true, only scope cancellation ended the loop, and showWebInput is
        // left unchanged.
        if (!shouldRetry.element) {
            viewModel.uiState.update {
                it.copy(
                    showWebInput = false
                )
            }
        }
    }
}
