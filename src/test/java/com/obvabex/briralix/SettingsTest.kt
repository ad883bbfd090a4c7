/*
 * Checks two settings rules apart from the screens: a nine-character feedback sets the maker's
 * feedbackError, and a first back press through SettingsViewModel shows the exit hint while a
 * second finishes the activity.
 */
package com.obvabex.briralix

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.onFeedbackChange
import kotlinx.coroutines.MainScope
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
import settings.SettingsViewModel

/**
 * What SettingsFromScreenTest does not reach: the feedback's length rule, and the settings screen's
 * back handling through SettingsViewModel.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Read from Koin after the activity is set up in each test.
     */
    private fun settingsViewModel(): SettingsViewModel = GlobalContext.get().get()

    @Test
    fun shortFeedbackShowsItsMessage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val maker: BriraLixViewModel = GlobalContext.get().get()
        maker.onFeedbackChange("Too short")
        assertEquals("Please enter detail feedback", maker.uiStateHolder.value.feedbackError)
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesOnceShowsTheHint() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = settingsViewModel()
        // One counter shared by both calls; it is what lets the second press tell that a press
        // came before.
        val presses = mutableIntStateOf(0)
        viewModel.onBackPressed(MainScope(), activity, presses)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Double press to exit!", ShadowToast.getTextOfLatestToast())
        // The first press only shows the hint, so the activity is still running.
        assertFalse(activity.isFinishing)

        viewModel.onBackPressed(MainScope(), activity, presses)
        shadowOf(Looper.getMainLooper()).idle()
        // The second call, with the same counter, finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
