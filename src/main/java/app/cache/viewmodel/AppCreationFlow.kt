/*
 * Reacts to one navigation event: the route goes to the view model's purchaseService first, then
 * an analytics event is logged according to the route type and its flags. Starting creation
 * (CreateApp with CREATE) also reads the clipboard and, when it holds text, applies it as the
 * website URL with an undo notice. Finishing creation through PreviewApp logs the app's details.
 * When a purpose is also set, it logs the purpose, marks it sent in preferences under the app id,
 * and sets the UI to step 7.
 */
package app.cache.viewmodel

import androidx.core.content.edit
import app.events.NavigateEvent
import app.nav.routes.CreateApp
import app.nav.routes.Paywall
import app.nav.routes.PreviewApp
import app.prefs.AppPreferences
import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose
import kotlinx.coroutines.flow.update

class AppCreationFlow(
    private val viewModel: BriraLixViewModel,
    private val event: NavigateEvent
) {
    suspend fun run() {
        val uiState = viewModel.uiState
        val analytics = viewModel.analytics
        // This runs before the route check, so routes that fall into the empty else branch are
        // still navigated.
        viewModel.purchaseService.navigate(event.route, null, false)
        when (val route = event.route) {
            is CreateApp -> {
                when (route.purpose) {
                    CreateAppRoutePurpose.CREATE -> {
                        analytics.logEvent("begin_app_creation")
                        clipboardPurpose()
                    }
                    else -> {
                        // Any purpose other than CREATE is logged as an edit, with the current
                        // app's premium flag.
                        val premium = uiState.value.currentApp.premium
                        analytics.logEventWithParams("edit_app", mapOf("premium" to premium))
                    }
                }
            }
            is Paywall -> {
                // This always reports premium as false, whatever the current app holds.
                val params = mapOf<String, Any?>("premium" to false)
                analytics.logEventWithParams("build_app", params)
            }
            is PreviewApp -> {
                if (route.finishCreation) {
                    val app = uiState.value.currentApp
                    val params = mapOf(
                        "packageName" to app.packageName,
                        "websiteUrl" to viewModel.state.value.currentApp.websiteUrl,
                        "bottomNavEnabled" to app.bottomNavProps.enabled
                    )
                    analytics.logEventWithParams("finish_app_creation", params)
                    val purpose = uiState.value.purpose
                    // Without a purpose nothing more is recorded
                    if (purpose.isNotEmpty()) {
                        val purposeParams = mapOf("purpose" to purpose, "webUrl" to uiState.value.websiteUrl)
                        analytics.logEventWithParams("app_purpose", purposeParams)
                        val appId = uiState.value.currentApp.id
                        if (appId.isNotEmpty()) {
                            // AppPreferences.prefs must be set first, or the !! throws. An app id
                            // such as a1 gives the key purpose_sent_a1.
                            AppPreferences.prefs!!.edit { putBoolean("purpose_sent_$appId", true) }
                        }
                        uiState.update {
                            it.copy(
                                currentStep = 7
                            )
                        }
                    }
                } else {
                    val premium = uiState.value.currentApp.premium
                    analytics.logEventWithParams("preview_app", mapOf("premium" to premium))
                }
            }
            else -> {}
        }
    }

    private suspend fun clipboardPurpose() {
        val url = viewModel.clipboard.read()
        if (url != null) {
            viewModel.onWebsiteUrlChange(url, true)
            viewModel.undoDelegate.show("Pasted from clipboard", "Undo") {}
        }
    }
}
