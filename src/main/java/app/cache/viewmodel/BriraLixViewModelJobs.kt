package app.cache.viewmodel

import app.ui.MessageHost
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import navigation.EventBus

// The jobs BriraLixViewModel.onAction starts and the calls its screens make, each joined to the
// coroutine class that does the work.

/** Loads the signed-in user's apps into the state (LoadApps). */
internal suspend fun BriraLixViewModel.getApps() = LoadAppsCoroutine(this).run()

/** The same load, as the app event handlers ask for it. */
internal suspend fun BriraLixViewModel.loadApps() = getApps()

/** The favicon check of the wizard's website step (NextStep into step 1). */
internal suspend fun BriraLixViewModel.checkForFaviconAfterDelay() = FetchFaviconCoroutine(this).run()

/** Writes the edited app over its stored document (SaveApp). */
internal suspend fun BriraLixViewModel.updateAppInDb(app: App) = UpdateAppInDb(this, app).run()

/** Saves the app being made as an unfinished app, the first time it is saved. */
internal suspend fun BriraLixViewModel.saveUnfinishedApp() {
    repository.saveUnfinishedApp(uiState.value.currentApp).collect(AppEventCollector(this, 2))
}

/** Deletes the app that is open. */
fun BriraLixViewModel.deleteSelectedApp() = DeleteAppCoroutine(this).run()

/** Where the view model's messages to the user go. */
internal val BriraLixViewModel.uiHelpers: MessageHost get() = MessageHost

internal fun BriraLixViewModel.toastError(message: String) = MessageHost.showMessage(message)

internal fun BriraLixViewModel.showAppMessage(message: String) = MessageHost.showMessage(message)

/**
 * Follows a saved app whose build has neither completed nor failed: RetryAppSync polls the build
 * server until the build completes ([navigateTo]) or fails ([onAppUpdated] with its message),
 * handing each update to [onComplete]; a failed poll ends it with its text for [onError].
 */
internal suspend fun App.handleUnfinishedApp(
    viewModel: BriraLixViewModel,
    onComplete: (Any?) -> Unit,
    navigateTo: () -> Any?,
    onAppUpdated: (App, String) -> Unit,
    onError: (Any?) -> Unit
) {
    @Suppress("UNCHECKED_CAST")
    coroutineScope {
        RetryAppSync(this@handleUnfinishedApp, viewModel, onComplete, navigateTo, onAppUpdated as (Any?, Any?) -> Unit, onError)
            .run(this)
    }
}

// The jobs of events that nothing in the program sends, so their bodies stay empty:
// openInternally (BottomNavItemClick's custom-URL item), observeUrlForStartup (LaunchApp, sent only
// by BottomNavItemClick's middle button) and showRunningNotification (ShowNotification).

@Suppress("UNUSED_PARAMETER")
internal fun BriraLixViewModel.openInternally(url: String, eventBus: EventBus) {
}

internal suspend fun BriraLixViewModel.observeUrlForStartup() {
}

/** WatchAd's job, what a rewarded ad grants: the current app saved as a new app, premium. */
internal suspend fun BriraLixViewModel.payWithAdd(premium: Boolean) = UpdateAppNavigationBar(this, premium).run()

internal suspend fun BriraLixViewModel.showRunningNotification() {
}

/** Build while a build runs: stops following it (the Build job) and lowers the building flag. */
internal fun BriraLixViewModel.stopService() {
    countJob?.cancel()
    uiState.update { it.copy(isAppBuilding = false) }
}

/** The job the Build event starts (named checkFavicon there): the build of the current app. */
internal suspend fun BriraLixViewModel.checkFavicon() = SaveAppLauncher(this).run()

/**
 * The bottom navigation item's action as BottomNavItemClick reads it: an item that opens a URL in
 * the web view is a custom URL item, its URL the click's data.
 */
internal val NavigationBarItemProps.actionType: String
    get() = if (clickProps.type == EasyClickType.WEB_VIEW) "CUSTOM_URL" else clickProps.type.name

internal val NavigationBarItemProps.customNavigationUrl: String get() = clickProps.data
