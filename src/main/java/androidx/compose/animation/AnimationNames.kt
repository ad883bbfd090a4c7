package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screens.emit
import androidx.compose.runtime.internal.ComposableLambda

// Shim: Compose animation's modifier and AnimatedVisibility by the minified file-class names
// app/ui/screens/StepCardContent.kt, app/website and app/features call (compiled forms with their masks).

/** animateContentSize; bit 2 of the mask leaves the spec at its default (the only form called). */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, finishedListener: Any?, mask: Int): Modifier = modifier.animateContentSize()
}

/** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
object b_2 {
    /** In a column; mask 30 leaves modifier, enter, exit and label at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        scope: androidx.compose.foundation.layout.ColumnScope, visible: Boolean, modifier: Any?, enter: Any?,
        exit: Any?, label: String?, content: Any, composer: Composer, changed: Int, mask: Int
    ) = emit(composer) {
        scope.AnimatedVisibility(visible) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: ComposableLambda,
        composer: Composer, changed: Int
    ) = emit(composer) {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
            content.invoke(this, currentComposer, 0)
        }
    }
}
