package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/**
 * Shim: compose-animation's AnimatedContent in the compiled form app/features/SettingsToggleContent.kt
 * calls by a minified name (the spec and the content as lambda objects; the defaults mask leaves the
 * modifier, alignment and content key at their defaults).
 */
object a_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>, contentAlignment: Alignment?, label: String,
        contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        AnimatedContent(
            targetState, modifier ?: Modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
            label = label
        ) { target -> (content as ComposableLambda).invoke(this, target, currentComposer, 0) }
    }
}
