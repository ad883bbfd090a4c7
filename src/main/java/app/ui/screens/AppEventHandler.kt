/*
 * Routes one untyped argument to a view-model update chosen once by the integer eventType given at
 * construction. The class is a (Any?) -> Unit, so an instance can be passed wherever a plain
 * callback is expected, and each call casts p to the type its branch needs. Icon, progress,
 * feature and purpose changes go through viewModel.onAction, app results rewrite uiState directly,
 * and loading or saving is launched in viewModelScope without invoke waiting for it.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.cache.viewmodel.BriraLixViewModel
import app.events.OnUpdateIconEvent
import app.events.OnUpdatePurposeEvent
import app.events.UpdateFeatureEvent
import app.events.ClearProgressEvent
import app.events.OnClearIconEvent
import app.events.UpdateProgressEvent
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import app.cache.viewmodel.loadApps
import app.cache.viewmodel.saveUnfinishedApp
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ─── AppEventHandler ─────────────────────────────────────────────────────────

class AppEventHandler(
    private val viewModel: BriraLixViewModel,
    private val eventType: Int,
) : (Any?) -> Unit {

    /**
     * p must match the branch's type, since a mismatched `as` cast throws; a null also throws in
     * every branch except 1 and the two launch branches, which either accept null or ignore p.
     */
    override fun invoke(p: Any?) {
        when(eventType) {

            0 -> {
                val path = p as String
                viewModel.onAction(OnUpdateIconEvent(path))
            }

            1 -> {
                val pro = p as ProgressBarType?
                var progress: ProgressBarType? = null
                // A null progress type clears the icon and then sends an empty progress update; a
                // non-null one clears progress first and then sets it, so the clear always comes
                // before the update.
                if (pro == null) {
                    viewModel.onAction(OnClearIconEvent())
                    viewModel.onAction(
                        UpdateProgressEvent(
                            progressType = progress
                        )
                    )
                } else {
                    progress = pro
                    viewModel.onAction(ClearProgressEvent())
                    viewModel.onAction(
                        UpdateProgressEvent(
                            progressType = progress
                        )
                    )
                }
            }

            2 -> {
                val feature = p as ClientAppFeatures
                viewModel.onAction(
                    UpdateFeatureEvent(feature)
                )
            }

            3 -> {
                val purpose = p as String
                viewModel.onAction(
                    OnUpdatePurposeEvent(purpose)
                )
            }

            4 -> {
                val app = p as App
                val currentApps = viewModel.replaceOrAppendApp(app)
                // The new state keeps the expanded flag of the app already shown and marks
                // building only while the app is neither failed nor complete: error=false and
                // completed=false gives true, completed=true gives false.
                viewModel.uiState.update {
                    it.copy(
                        currentApp = app.copy(
                            expanded = viewModel.uiState.value.currentApp.expanded,
                        ),
                        apps = currentApps.toMutableList(),
                        isAppBuilding = !app.error && !app.completed,
                    )
                }
            }

            5 -> {
                viewModel.viewModelScope.launch { viewModel.loadApps() }
            }

            // Unlike event 4, the app replaces currentApp as it is, so its own expanded value wins
            // and isAppBuilding is left unchanged.
            6 -> {
                val app = p as App
                val currentApps = viewModel.replaceOrAppendApp(app)
                viewModel.uiState.update {
                    it.copy(
                        currentApp = app,
                        apps = currentApps.toMutableList(),
                    )
                }
            }

            else -> {
                // Any eventType outside 0 to 6, such as 7 or -1, lands here and ignores p.
                viewModel.viewModelScope.launch { viewModel.saveUnfinishedApp() }
            }
        }
    }
}
