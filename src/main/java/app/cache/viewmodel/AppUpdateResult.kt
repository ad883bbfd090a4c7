package app.cache.viewmodel

import android.util.Log
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.update

/**
 * The end of updateAppInDB, as app/account/ComposeLambda.kt kind 16 has it (that merged-lambda
 * file stays out of the build): on success the updated app becomes current and goes to the end of
 * the list in place of its stored copy; on failure only the error is logged.
 */
class AppUpdateResult(private val viewModel: BriraLixViewModel, private val app: App) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, errorMsg: String?) {
        if (success) {
            val currentApps = viewModel.uiState.value.apps.filter { it.id != app.id } + app
            viewModel.uiState.update { it.copy(currentApp = app, apps = currentApps) }
            Log.d("BriraLixViewModel", "updateAppInDB: app updated")
        } else {
            Log.d("BriraLixViewModel", "updateAppInDB: err: $errorMsg")
        }
    }
}
