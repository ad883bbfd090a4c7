package app.scaffold

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/**
 * Material 3's Scaffold through a composer, in the compiled argument order app/startup/ActionLambda.kt
 * (kind 0) calls it (no floating action button): slots in their compiled form (a null slot is left empty; the content a remembered ComposableLambda), colours, insets and
 * the changed flags as the compiler passes them for defaults.
 */
object ScreenScaffold {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: Composer, changed: Int,
    ) = emit(composer) {
        Scaffold(
            modifier,
            topBar = { (topBar as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
            bottomBar = { (bottomBar as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
            snackbarHost = { (snackbarHost as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
        ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
    }
}
