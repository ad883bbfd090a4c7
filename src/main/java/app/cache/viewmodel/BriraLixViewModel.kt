/*
 * Drives a multi-step app-creation wizard: one MutableStateFlow of BriraLixState holds the edited
 * app, the form fields with their error strings, and the wizard step, and every branch of onAction
 * rewrites it through copy. Bottom navigation props live in the EventBus state rather than in the
 * app, and are pushed there on selection and merged back into the app on save. Longer work runs in
 * coroutines stored in the Job fields; each handler cancels its previous job before starting a new
 * one, and onCleared cancels them all.
 */
package app.cache.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.BottomNavItemClick
import app.events.Build
import app.events.ChangeBottomNavProps
import app.events.ChangeIcon
import app.events.ChangeProgressConfig
import app.events.ChangePurpose
import app.events.ChangeThemeColor
import app.events.DisableProgressBar
import app.events.EnableProgressBar
import app.events.LaunchApp
import app.events.LoadApps
import app.events.NavigateEvent
import app.events.NavigateOutsideFeatureEvent
import events.BackEvent
import events.CancelFeedbackEvent
import events.CloseEvent
import app.events.LogEvent
import events.ClearErrorEvent
import events.DismissDialogEvent
import events.SetSavingEvent
import app.events.NewApp
import app.events.NextStep
import app.events.NoAction
import app.events.PopBackStackEvent
import app.events.PreviousStep
import app.events.RefreshBottomNav
import app.events.SaveApp
import app.events.SelectApp
import app.events.ShowNotification
import app.events.ToggleFeature
import app.events.WatchAd
import app.maker.state.BriraLixState
import appdata.AppRepository
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import datasource.DataSource
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.EventBus
import navigation.event.SetNavigationBarProps
import prefs.SharedPreferencesHelper
import remote.RemoteRepository
import repository.FeatureRepository
import repository.ThemeRepository
import app.events.TaskAwaitKt as UiEvent
import java.net.URL

/**
 * The EventBus is shared with the navigation layer; its state holds the bottom navigation props
 * shown on screen, which this class reads and replaces.
 */
class BriraLixViewModel(
    val appRepository: AppRepository,
    val featureRepository: FeatureRepository,
    val themeRepository: ThemeRepository,
    val repository: RemoteRepository,
    val eventBus: EventBus,
    val dataSource: DataSource
) : ViewModel() {

    /**
     * Each Job field holds at most one running job of its kind, because every launch site cancels
     * the previous job first; ChangeIcon also cancels faviconJob, so a chosen icon stops a pending
     * favicon lookup.
     */
    var faviconJob: Job? = null
    /**
     * Unlike most of the jobs here, countJob is launched in viewModelScope by the Build branch.
     */
    var countJob: Job? = null
    var loadJob: Job? = null
    var websiteJob: Job? = null
    var featuresJob: Job? = null
    var progressJob: Job? = null
    var saveJob: Job? = null

    @JvmField
    val uiState: MutableStateFlow<BriraLixState>
    val uiStateHolder: StateFlow<BriraLixState>

    init {
        // Two separate default instances, because tempApp is the baseline that SaveApp compares
        // against to skip saving an unchanged app.
        val app = App()
        val tempApp = App()
        // The arguments are positional, so their order must match the BriraLixState constructor.
        // The wizard starts at step 0 of 8, the form fields mirror a default App, and every error
        // string is empty.
        uiState =
            MutableStateFlow(
                BriraLixState(
                    app,
                    tempApp,
                    emptyList(),
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    0,
                    8,
                    app.version.toString(),
                    "",
                    app.appName,
                    "",
                    app.packageName,
                    "",
                    app.websiteUrl,
                    "",
                    app.userAgent,
                    "",
                    "",
                    "",
                )
            )
        // asStateFlow wraps the same flow, so collectors of uiStateHolder see every update made
        // through uiState.
        uiStateHolder = uiState.asStateFlow()
    }

    /**
     * Dispatches every UI event. Some branches re-enter onAction with another event (BackEvent,
     * CloseEvent, the middle bottom-nav button), and a bare return inside a branch ends the whole
     * call.
     */
    fun onAction(action: UiEvent) {
        when (action) {

            // ---------------------------------------------------- App Events ------------------------------------------------
            is SelectApp -> {
                // With an empty id the preferences are not read; otherwise preferences!! throws if
                // the helper has not been set up.
                val app = action.app
                val appId = app.id
                // One step fewer when the purpose was already sent for this app
                val purposeSent = appId.isNotEmpty() &&
                    SharedPreferencesHelper.preferences!!.getBoolean("purpose_sent_$appId", false)
                // For example, id "abc" with purpose_sent_abc stored as true gives 7 steps; any
                // other case gives 8.
                val step = if (purposeSent) 7 else 8
                // The bar preview switches to the selected app's stored props before editing
                // starts.
                eventBus.onEvent(SetNavigationBarProps(app.bottomNavProps))
                // Setting both currentApp and tempApp to the selected app makes SaveApp see no
                // changes until something is edited.
                uiState.update {
                    it.copy(
                        currentApp = app,
                        tempApp = app,
                        currentStep = 0,
                        totalSteps = step,
                        version = app.version.toString(),
                        versionError = "",
                        appName = app.appName,
                        appNameError = "",
                        packageName = app.packageName,
                        packageNameError = "",
                        websiteUrl = app.websiteUrl,
                        websiteUrlError = "",
                        userAgent = app.userAgent,
                    )
                }
            }

            is NewApp -> {
                // A new app starts with a default bar, replacing whatever props the bus held.
                eventBus.onEvent(SetNavigationBarProps(NavigationBarProps()))
                uiState.update {
                    it.copy(
                        currentApp = App(),
                        currentStep = 0,
                        totalSteps = 8,
                        version = "1",
                        versionError = "",
                        appName = "",
                        appNameError = "",
                        packageName = "",
                        packageNameError = "",
                        websiteUrl = "",
                        websiteUrlError = "",
                        purpose = "",
                    )
                }
            }

            // ---------------------------------------------------- App Events ------------------------------------------------

            //--------------------------------------------------- Steps Events ------------------------------------------------

            PreviousStep -> uiState.update {
                // Stepping back from step 0 leaves it at 0.
                it.copy(currentStep = if (it.currentStep > 0) it.currentStep - 1 else it.currentStep)
            }

            is NoAction -> uiState.update { it }

            NextStep -> {
                // The next step is computed from the state read before the update.
                val newStep = uiState.value.currentStep + 1

                // Only the move from step 0 to step 1 starts the favicon check, so going back and
                // forward again restarts it after cancelling the earlier one.
                if (newStep == 1) {
                    faviconJob?.cancel()
                    // This scope is not viewModelScope, which is why onCleared cancels the job
                    // explicitly.
                    faviconJob = CoroutineScope(Dispatchers.IO).launch {
                        checkForFaviconAfterDelay()
                    }
                }

                uiState.update { it.copy(currentStep = newStep) }
            }

            //--------------------------------------------------- Steps Events -------------------------------------------------

            //--------------------------------------------- App Configuration Events -------------------------------------------

            is ChangeThemeColor -> uiState.update { it.copy(currentApp = it.currentApp.copy(baseColor = action.color)) }

            is ChangeIcon -> {
                uiState.update {
                    // update may run its lambda more than once under contention; cancelling an
                    // already cancelled job does nothing, so a repeat is harmless.
                    faviconJob?.cancel()
                    it.copy(currentApp = it.currentApp.copy(iconBase64 = action.iconBase64))
                }
            }

            is ChangePurpose -> {
                uiState.update { it.copy(purpose = action.purpose) }
            }

            is ToggleFeature -> {
                // Toggling removes a present feature and adds an absent one; toggling PROGRESS_BAR
                // on a set holding only PROGRESS_BAR leaves none.
                val currentFeatures = uiState.value.currentApp.features
                uiState.update {
                    val nextFeatures =
                        if (currentFeatures.contains(action.feature)) it.currentApp.features - action.feature
                        else it.currentApp.features + action.feature
                    it.copy(currentApp = it.currentApp.copy(features = nextFeatures))
                }
            }

            is EnableProgressBar -> {
                val currentFeatures = uiState.value.currentApp.features
                uiState.update {
                    // Enabling adds the feature only when it is absent, so repeated events never
                    // add it twice.
                    if (!currentFeatures.contains(ClientAppFeatures.PROGRESS_BAR)) {
                        val nextFeatures = it.currentApp.features + ClientAppFeatures.PROGRESS_BAR

                        it.copy(currentApp = it.currentApp.copy(features = nextFeatures))
                    } else it
                }
            }

            is DisableProgressBar -> {
                val currentFeatures = uiState.value.currentApp.features
                uiState.update {
                    // Disabling when the feature is already absent returns the state unchanged.
                    if (currentFeatures.contains(ClientAppFeatures.PROGRESS_BAR)) {
                        val nextFeatures = it.currentApp.features.minus(ClientAppFeatures.PROGRESS_BAR)
                        it.copy(currentApp = it.currentApp.copy(features = nextFeatures))
                    } else it
                }
            }

            is ChangeProgressConfig -> uiState.update {
                val currentProgress = it.currentApp.progressConfig
                val newProgress = action.progressConfig
                val nextProgress = currentProgress.copy(newProgress)

                it.copy(currentApp = it.currentApp.copy(progressConfig = nextProgress))
            }

            is BottomNavItemClick -> viewModelScope.launch {
                val index = action.bottomNavItemIndex
                // The items come from the bus, not from currentApp, so a click acts on the bar as
                // currently shown, including unsaved changes.
                val bottomNavItems = eventBus.state.value.props.items

                // An empty bar ignores the click.
                if (bottomNavItems.isEmpty()) return@launch

                val bottomItem = bottomNavItems[index]

                // Action types other than these two do nothing.
                when (bottomItem.actionType) {
                    "CUSTOM_URL" -> {
                        // The ifBlank lambda returns from the whole coroutine after the toast, so
                        // a blank URL never reaches parsing.
                        val websiteUrl = bottomItem.customNavigationUrl.ifBlank {
                            toastError("Custom url is empty!")
                            return@launch
                        }

                        runCatching {
                            URL(websiteUrl).toString()
                        }.onSuccess { websiteUrl ->
                            openInternally(
                                url = websiteUrl,
                                eventBus = eventBus
                            )
                        }.onFailure {
                            toastError("Invalid custom url! Custom url should be in this format (https://example.com).")
                        }
                    }

                    "MIDDLE_BUTTON" -> {
                        // Reuses the LaunchApp branch, including its empty launchUrl guard.
                        onAction(LaunchApp)
                    }
                }
            }

            is ChangeBottomNavProps -> viewModelScope.launch {
                // Only the bus changes here; the props reach the app when SaveApp merges them.
                eventBus.onEvent(SetNavigationBarProps(action.newBottomNavProps))
            }

            is RefreshBottomNav -> viewModelScope.launch {
                // Restores the bar from the app's stored props, replacing any props that were
                // changed only on the bus.
                eventBus.onEvent(
                    SetNavigationBarProps(uiState.value.currentApp.bottomNavProps)
                )
            }

            //--------------------------------------------- App Configuration Events -------------------------------------------


            //--------------------------------------------------- App Launcher ------------------------------------------------

            LaunchApp -> {
                // A launch URL that is empty or only whitespace starts nothing.
                if (uiState.value.launchUrl.trim().isEmpty()) return

                websiteJob?.cancel()
                websiteJob = CoroutineScope(Dispatchers.IO).launch {
                    observeUrlForStartup()
                }
            }

            //--------------------------------------------------- App Launcher ------------------------------------------------

            SaveApp -> {
                // SetSavingEvent sets this flag; while it is on, saves are refused.
                if (uiState.value.isUnfinishedAppSaving) {
                    Log.d("BriraLixViewModel", "updateAppInDB: already saving unfinished app")
                    return
                }

                // The bus props are merged first, so an edit made only to the bar still counts as
                // a change.
                val app = uiState.value.currentApp.copy(
                    bottomNavProps = eventBus.state.value.props
                )

                // An app equal to the baseline is not written.
                if (app == uiState.value.tempApp) {
                    Log.d("BriraLixViewModel", "updateAppInDB: no changes")
                    return
                }

                // currentApp holds the merged app before the write starts, so the UI shows what is
                // being saved.
                uiState.update { it.copy(currentApp = app) }

                // A new save cancels one still in progress, so only the latest app is written.
                saveJob?.cancel()
                saveJob = CoroutineScope(Dispatchers.IO).launch {
                    updateAppInDb(app)
                }
            }

            is WatchAd -> {
                // A repeated ad event cancels the previous run before starting another.
                progressJob?.cancel()
                progressJob = CoroutineScope(Dispatchers.IO).launch {
                    payWithAdd(true)
                }
            }

            ShowNotification -> {
                // Only one notification job runs at a time; a new event cancels the earlier one.
                featuresJob?.cancel()
                featuresJob = CoroutineScope(Dispatchers.IO).launch {
                    showRunningNotification()
                }
            }

            Build -> {
                // Build acts as a toggle: while building it stops the service, otherwise it starts
                // checkFavicon in countJob.
                if (uiState.value.isAppBuilding) viewModelScope.launch {
                    stopService()
                } else {
                    countJob?.cancel()
                    countJob = viewModelScope.launch {
                        checkFavicon()
                    }
                }
            }

            // The screens' routes go to the app maker's navigator, which its graph follows, with
            // the analytics of each route.
            is NavigateEvent -> viewModelScope.launch { AppCreationFlow(this@BriraLixViewModel, action).run() }

            // Runs the AwaitStartupState helper with this ViewModel in viewModelScope.
            PopBackStackEvent -> viewModelScope.launch { AwaitStartupState(this@BriraLixViewModel).run() }

            // Leaves the app maker for the event's route.
            is NavigateOutsideFeatureEvent -> viewModelScope.launch { SaveAppDraft(this@BriraLixViewModel, action).run() }

            // The dialog events of app/ui/screens/CreateAppActionLambda.java.
            DismissDialogEvent, ClearErrorEvent -> uiState.update { it.copy(userError = "") }

            is SetSavingEvent -> uiState.update { it.copy(isUnfinishedAppSaving = action.saving) }

            // Cancelling feedback clears its text and its error together.
            CancelFeedbackEvent -> uiState.update { it.copy(feedback = "", feedbackError = "") }

            // The navigation events of app/ui/screens/NavigationActionLambda.java.
            BackEvent -> onAction(PreviousStep)

            // Closing takes the same path as PopBackStackEvent.
            CloseEvent -> onAction(PopBackStackEvent)

            // The event goes to analytics by its name (every block the first commit passes is empty).
            is LogEvent -> analytics.logEvent(action.eventName)

            // A new load cancels the previous one, so an older result cannot arrive after a newer
            // request.
            LoadApps -> {
                loadJob?.cancel()
                loadJob = CoroutineScope(Dispatchers.IO).launch {
                    getApps()
                }
            }
        }
    }

    /**
     * The checks run in order: an empty value is always an error, even with errorEnabled false;
     * errorEnabled false suppresses every other error; then format; then length. "example.com"
     * passes, since the scheme is optional, and "not a url" fails the format check. A URL over 500
     * characters that also fails the pattern reports the format error, not the length.
     */
    fun onWebsiteUrlChange(value: String, errorEnabled: Boolean) {
        val defaultError = if (value.trim().isEmpty()) {
            "Website URL is required"
        } else if (!errorEnabled) {
            ""
        } else if (
            !Regex(
                "^(https?://)?((([\\da-z.-]+)\\.([a-z.]{2,6}))|((\\d{1,3}\\.){3,}\\d{1,3}))(:\\d+)?(/[\\w .-]*)*/?([?&]\\w+=[-\\w%]*)*$",
                RegexOption.IGNORE_CASE
            ).matches(value.trim())
        ) {
            "Invalid website URL format (e.g https://google.com)"
        } else if (value.trim().length > 500) {
            "URL too long"
        } else ""

        // Logs the raw, untrimmed input with the chosen error.
        Log.d("BriraLixViewModel", "onWebsiteUrlChange: $value  --  $defaultError")

        // The URL is stored trimmed in both currentApp and the form field.
        // Validation ran on the trimmed value, so the result does not change.
        uiState.update {
            it.copy(
                currentApp = it.currentApp.copy(websiteUrl = value.trim()),
                websiteUrl = value.trim(),
                websiteUrlError = defaultError
            )
        }
    }

    /**
     * Matches by taskId and returns a new list without touching the state: with apps [A(t1),
     * B(t2)], an app with t2 gives [A, new] and one with t3 is appended.
     */
    fun replaceOrAppendApp(
        newApp: App
    ): ArrayList<App> {
        val existingApp = uiState.value.apps.find { it.taskId == newApp.taskId }
        val apps = ArrayList(uiState.value.apps)

        // indexOf uses equals, so it finds the first element equal to the app that find matched.
        if (existingApp != null) apps[apps.indexOf(existingApp)] = newApp
        else apps.add(newApp)
        return apps
    }

    /**
     * Most jobs run outside viewModelScope and would keep going without these calls; countJob,
     * launched in viewModelScope, would be cancelled anyway.
     */
    override fun onCleared() {
        faviconJob?.cancel("Cancelled when view model is cleared")
        countJob?.cancel("Cancelled when view model is cleared")
        loadJob?.cancel("Cancelled when view model is cleared")
        websiteJob?.cancel("Cancelled when view model is cleared")
        featuresJob?.cancel("Cancelled when view model is cleared")
        progressJob?.cancel("Cancelled when view model is cleared")
        saveJob?.cancel("Cancelled when view model is cleared")
    }
}
