package settings

import analytics.Analytics
import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.screens.AnalyticsToggleCoroutine
import app.ui.screens.BackPressExitCoroutine
import app.ui.screens.SaveDynamicColorCoroutine
import app.ui.screens.SaveThemeCoroutine
import auth.state.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import prefs.SharedPreferencesHelper
import repository.ThemeRepository
import theme.ThemeMode

/** The settings as the screens read them: the theme mode and whether dynamic colour is on. */
data class SettingsState(val themeMode: ThemeMode, val dynamicColors: Boolean)

/**
 * The settings' view model, written from its callers (SettingsScreen, BuildButtonSection,
 * AppNavScreenContent): each job runs the settings coroutine of app/ui/screens that does it, with
 * the theme repository (the stored theme settings) and the analytics service.
 */
class SettingsViewModel(
    private val themeRepository: ThemeRepository,
    private val analytics: Analytics
) : ViewModel() {

    private val preferences = SharedPreferencesHelper.preferences!!

    /** The state holders the save coroutines set before they store the value. */
    private val themeState: MutableState<Any?> =
        mutableStateOf(ThemeMode.valueOf(preferences.getString("theme_mode", "LIGHT") ?: "LIGHT"))
    private val dynamicColorState: MutableState<Any?> = mutableStateOf(preferences.getBoolean("dynamic_colors", false))

    private val _settings = MutableStateFlow(SettingsState(themeState.value as ThemeMode, dynamicColorState.value as Boolean))
    val settings: StateFlow<SettingsState> = _settings.asStateFlow()

    /** The account view model is the caller's; the theme is the app's, not the account's. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveThemeMode(mode: ThemeMode, accountViewModel: AuthViewModel) {
        SaveThemeCoroutine(mode, themeRepository, analytics, themeState)
        _settings.value = _settings.value.copy(themeMode = mode)
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun saveDynamicColors(enabled: Boolean, accountViewModel: AuthViewModel) {
        SaveDynamicColorCoroutine(enabled, themeRepository, analytics, dynamicColorState)
        _settings.value = _settings.value.copy(dynamicColors = enabled)
    }

    /** Turns analytics off when it is on, and on when it is off; a toast says which. */
    suspend fun toggleAnalytics(context: Context) = AnalyticsToggleCoroutine(analytics, context)

    /** Back twice within 2 s leaves the app; once shows the hint. */
    fun onBackPressed(scope: CoroutineScope, context: Context, backPressCount: MutableIntState) {
        scope.launch { BackPressExitCoroutine(context, themeRepository, backPressCount) }
    }

    /** The preview has loaded: the build button is raised into view. */
    fun onPreviewLoaded(isButtonRaised: MutableState<Boolean>) {
        isButtonRaised.value = true
    }

    /** The in-app review: asks Play for a review flow and launches it; returns when it is done. */
    suspend fun requestReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val reviewInfo = reviewManager.requestReviewFlow().await()
        reviewManager.launchReviewFlow(activity, reviewInfo).await()
    }
}
