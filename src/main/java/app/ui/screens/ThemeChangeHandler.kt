/*
 * Adapts a UI callback into a background save. Value 0 treats the argument as a theme and launches
 * SaveThemeCoroutine. Any other value treats it as a Boolean and launches
 * SaveDynamicColorCoroutine. Both paths share the same scope, repository, analytics and state
 * holder.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState as Z_2
import analytics.Analytics
import theme.ThemeMode as AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.ThemeRepository

internal class ThemeChangeHandler(
    val scope: CoroutineScope,
    val themeRepository: ThemeRepository,
    val analyticsWrapper: Analytics,
    val stateHolder: Z_2<Any?>,
    val value: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (value) {
            0 -> {
                // If the argument type does not match the chosen branch, the cast throws before
                // anything is launched.
                val theme = o as AppTheme
                scope.launch {
                    SaveThemeCoroutine(theme, themeRepository, analyticsWrapper, stateHolder)
                }
            }
            else -> {
                val newValue = o as Boolean
                scope.launch {
                    SaveDynamicColorCoroutine(newValue, themeRepository, analyticsWrapper, stateHolder)
                }
            }
        }
        // Unit is returned at once, without waiting for the launched save to finish.
        return Unit
    }
}
