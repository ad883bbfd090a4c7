package app.cache.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import app.events.LoadApps
import app.events.NavigateEvent
import app.events.PopBackStackEvent
import app.nav.routes.UpcomingFeaturesRoute
import app.paywall.PurchaseService
import auth.state.AuthViewModel
import com.obvabex.briralix.R
import org.koin.mp.KoinPlatform

// The calls AppScreens.kt's settings and preview screens make on the view model that the first
// commit defines nowhere, written from those calls.

/** The settings screen's refresh (on entry and each time it is asked for): the user's apps again. */
@Suppress("UNUSED_PARAMETER")
fun BriraLixViewModel.onSettingsRefresh(accountViewModel: AuthViewModel, refreshRequested: MutableState<Boolean>) {
    onAction(LoadApps)
    refreshRequested.value = false
}

/** Opens the upcoming features screen, where feedback is sent. */
fun BriraLixViewModel.openFeedback() = onAction(NavigateEvent(UpcomingFeaturesRoute))

/** Tells the app's name and version. */
fun BriraLixViewModel.openAbout() {
    val context = KoinPlatform.getKoin().get<Context>()
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    showAppMessage("${context.getString(R.string.app_name)} $version")
}

/** Leaves the preview. */
fun BriraLixViewModel.closePreview() = onAction(PopBackStackEvent)

/** The app maker's navigator (Koin single), which the view model's routes go through. */
val BriraLixViewModel.purchaseService: PurchaseService get() = KoinPlatform.getKoin().get()
