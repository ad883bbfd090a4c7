package com.obvabex.briralix

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.onFeedbackChange
import app.ui.detail.UserAgentPicker
import app.ui.reviews.SettingsSheet
import app.ui.screens.openPrivacyPolicy
import app.ui.screens.shareApp
import auth.state.AuthViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.SettingsState
import settings.SettingsViewModel
import theme.ThemeMode

/**
 * The settings through SettingsViewModel as Koin makes it and the settings sheet set as the content
 * of MainActivity (the app maker's graph, where the settings screen sits, is not joined yet).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun settingsViewModel(): SettingsViewModel = GlobalContext.get().get()

    /** MainActivity showing the settings sheet wired to the view model; the rows' actions as the settings screen does them. */
    private fun showSheet(activity: MainActivity, viewModel: SettingsViewModel, onReviewed: () -> Unit) {
        val account: AuthViewModel = GlobalContext.get().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            val settings = viewModel.settings.collectAsState().value
            Column {
                SettingsSheet(
                    Animatable(1f), {}, settings.themeMode, settings.dynamicColors,
                    { enabled: Boolean -> scope.launch { viewModel.saveDynamicColors(enabled, account) } },
                    { mode: ThemeMode -> scope.launch { viewModel.saveThemeMode(mode, account) } },
                    {},
                    { scope.launch { viewModel.requestReview(activity); onReviewed() } },
                    { shareApp(activity) },
                    { openPrivacyPolicy(activity, activity.getString(R.string.privacy_policy)) }
                )()
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun themeModeAndDynamicColourAreKeptAfterTheActivityRestarts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val viewModel = settingsViewModel()
        showSheet(controller.get(), viewModel) {}
        SemanticsTexts.click(controller.get(), "Dynamic Colors")
        runBlocking { viewModel.saveThemeMode(ThemeMode.DARK, GlobalContext.get().get()) }
        SemanticsTexts.waitFor(controller.get()) { "Theme: DARK" in it }

        controller.recreate()
        assertEquals(SettingsState(ThemeMode.DARK, true), settingsViewModel().settings.value)
    }

    @Test
    fun sheetSharesOpensThePrivacyPolicyAndRunsTheReview_analyticsTurnsOff() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = settingsViewModel()
        var reviewed = false
        showSheet(activity, viewModel) { reviewed = true }

        SemanticsTexts.click(activity, "Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        SemanticsTexts.click(activity, "Privacy Policy")
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(activity.getString(R.string.privacy_policy), privacy.dataString)

        SemanticsTexts.click(activity, "Rate Us")
        SemanticsTexts.waitFor(activity) { reviewed }
        assertTrue(reviewed)

        // Analytics starts on: the toggle turns it off and says so.
        runBlocking { viewModel.toggleAnalytics(activity) }
        assertEquals("Analytics: false", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userAgentPickReportsItsStringAndEmptyFeedbackShowsItsMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var picked = ""
        activity.setContent { UserAgentPicker(onSelect = { picked = it }) }
        shadowOf(Looper.getMainLooper()).idle()
        SemanticsTexts.click(activity, "Chrome (Desktop)")
        assertTrue(picked.startsWith("Mozilla/5.0 (Windows NT 10.0; Win64; x64)"))

        val maker: BriraLixViewModel = GlobalContext.get().get()
        maker.onFeedbackChange("   ")
        assertEquals("Please enter feedback", maker.uiStateHolder.value.feedbackError)
        maker.onFeedbackChange("Too short")
        assertEquals("Please enter detail feedback", maker.uiStateHolder.value.feedbackError)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesOnceShowsTheHint() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = settingsViewModel()
        val presses = mutableIntStateOf(0)
        viewModel.onBackPressed(MainScope(), activity, presses)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Double press to exit!", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        viewModel.onBackPressed(MainScope(), activity, presses)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
