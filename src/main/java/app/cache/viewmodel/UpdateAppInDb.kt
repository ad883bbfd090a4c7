/*
 * Logs the update, then passes the app to appRepository.updateApp with an AppUpdateResult built
 * from the view model and that app.
 */
package app.cache.viewmodel

import android.util.Log
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

class UpdateAppInDb(
    private val viewModel: BriraLixViewModel,
    private val app: App
) {
    suspend fun run() {
        Log.d("BriraLixViewModel", "updateAppInDB: updating...")
        val appData = app
        val onComplete = AppUpdateResult(viewModel, appData)
        viewModel.appRepository.updateApp(appData, onComplete)
    }
}
