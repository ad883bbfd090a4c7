/*
 * Counts back presses: a second press before the two-second reset finishes the activity and its
 * affinity group, and a first press shows a hint, waits, then resets the counter.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState as e0_2
import android.content.Context
import kotlinx.coroutines.delay
import repository.ThemeRepository

internal suspend fun BackPressExitCoroutine(
    context: Context,
    themeRepository: ThemeRepository,
    backPressState: e0_2
) {
    backPressState.intValue = backPressState.intValue + 1
    if (backPressState.intValue == 2) {
        (context as android.app.Activity).finishAffinity()
    } else {
        themeRepository.showMessage("Double press to exit!")
        delay(2000L)
        backPressState.intValue = 0
    }
}
