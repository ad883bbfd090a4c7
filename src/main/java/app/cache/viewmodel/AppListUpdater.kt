/*
 * Acts as an (App, String) callback that merges an updated app into the view model's list through
 * replaceOrAppendApp.
 */
package app.cache.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Kind 0 clears isAppBuilding and shows the message in viewModelScope. Any other kind ignores the
 * message and also makes the app current, as the kind 1 instance passed by AppEventCollector does.
 */
class AppListUpdater(private val viewModel: BriraLixViewModel, private val kind: Int) : (App, String) -> Unit {
   override fun invoke(newApp: App, message: String) {
       when (kind) {
           0 -> {
               val updatedApps = viewModel.replaceOrAppendApp(newApp)
               viewModel.uiState.update { it.copy(apps = updatedApps, isAppBuilding = false) }
               viewModel.viewModelScope.launch {
                   viewModel.showAppMessage(message)
               }
           }
           else -> {
               val updatedApps = viewModel.replaceOrAppendApp(newApp)
               viewModel.uiState.update {
                   it.copy(currentApp = newApp, apps = updatedApps)
               }
           }
       }
   }
}
