package app.cache.viewmodel

import android.content.Context
import app.events.Build
import app.maker.state.BriraLixState
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * The preview's build button (AppScreens' AppScreenContent): builds the app that is open by sending
 * Build. The interstitial that may come first, and the features' and preview's view models it is
 * handed, are taken as they come.
 */
@Suppress("UNUSED_PARAMETER")
fun BriraLixViewModel.buildApp(app: App, featuresViewModel: Any?, context: Context, previewState: Any?, state: BriraLixState) {
    onAction(Build)
}

/** Whether the open app is being built, as the build screens read it. */
val BriraLixState.isBuilding: Boolean get() = isAppBuilding
