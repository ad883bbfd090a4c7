/*
 * Resets the stored theme to the system theme.
 */
package app.cache.viewmodel

import app.ui.util.UiTheme

class AuthInitCoroutine(private val viewModel: BriraLixViewModel) {
   suspend fun run() {
        viewModel.themeRepository.updateTheme(UiTheme.System)
   }
}
