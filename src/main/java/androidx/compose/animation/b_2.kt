package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.screens.emit

/** Shim: compose-animation's ColumnScope.AnimatedVisibility by its minified file-class name (the mask leaves modifier, enter, exit and label default). */
object b_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        scope: ColumnScope, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        scope.AnimatedVisibility(visible) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}
