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
            // The list is rebuilt from the state that update reads, so a concurrent change is kept.
            viewModel.uiState.update { it.copy(currentApp = app, apps = it.apps.filter { old -> old.id != app.id } + app) }
            Log.d("BriraLixViewModel", "updateAppInDB: app updated")
        } else {
            Log.d("BriraLixViewModel", "updateAppInDB: err: $errorMsg")
        }
    }
}
