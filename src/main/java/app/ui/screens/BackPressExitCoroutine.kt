package app.ui.screens

import a0.e0_2
import android.content.Context
import kotlinx.coroutines.delay
import prefs.ThemeRepository

internal suspend fun BackPressExitCoroutine(
    context: Context,
    themeRepository: ThemeRepository,
    backPressState: e0_2
) {
    // The first press counts 1 and shows the hint. A second press within 2 s reaches 2 and
    // finishes the task's activities. Otherwise the count resets to 0.
    backPressState.h(backPressState.g() + 1)
    if (backPressState.g() == 2) {
        sc.f.m0(context).finishAffinity()
    } else {
        themeRepository.showMessage("Double press to exit!")
        delay(2000L)
        backPressState.h(0)
    }
}
