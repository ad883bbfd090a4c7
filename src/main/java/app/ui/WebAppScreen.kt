/*
 * Fills a scaffold-style content slot that receives the inner PaddingValues. It shows ErrorContent
 * when loading has ended with an error, and otherwise WebAppContent configured from the many state
 * holders. Each state is read through .value during invoke, so a change to any of them recomposes
 * this content with the new setting.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import app.webview.WebAppContent
import com.obvabex.briralix.core.domain.models.ClientWebApp
import app.dispatch.Navigator
import kotlin.jvm.functions.Function3

class WebAppScreen(
    private val contentSlot: () -> Unit,
    private val webApp: ClientWebApp,
    private val navigator: Navigator,
    private val onBack: () -> Unit,
    private val loadingState: State<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val useInnerPadding: MutableState<Boolean>,
    private val showTopPadding: MutableState<Boolean>,
    private val topPadding: MutableState<Dp>,
    private val canGoBack: MutableState<Boolean>,
    private val canGoForward: MutableState<Boolean>,
    private val showToolbar: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
    private val showMenu: MutableState<Boolean>,
    private val fullscreen: MutableState<Boolean>,
    private val progressEnabled: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        // While loading is true, the web content stays visible even if errorState is set; the
        // error view needs both loading false and error true.
        if (loadingState.value == false && errorState.value) {
            ErrorContent(content = contentSlot, composer = composer)
        } else {
            // When useInnerPadding is true, the scaffold's innerPadding is not applied. Only
            // topPadding is used, and only if showTopPadding is set: 24.dp gives padding(top =
            // 24.dp) and nothing else. When useInnerPadding is false, the full innerPadding is
            // used.
            val contentModifier = if (useInnerPadding.value) {
                if (showTopPadding.value) Modifier.Companion.padding(top = topPadding.value) else Modifier.Companion
            } else Modifier.Companion.padding(innerPadding)

            // progressBarConfig comes straight from webApp rather than from a state holder, so
            // only the other settings recompose on change.
            WebAppContent(
                modifier = contentModifier,
                navigator = navigator,
                webApp = webApp,
                fullscreen = fullscreen.value,
                canGoBack = canGoBack.value,
                canGoForward = canGoForward.value,
                showToolbar = showToolbar.value,
                showMenu = showMenu.value,
                showProgress = showProgress.value,
                onBack = onBack,
                progressBarConfig = webApp.progressBarConfig,
                progressEnabled = progressEnabled.value,
                composer = composer,
            )
        }
    }
}
