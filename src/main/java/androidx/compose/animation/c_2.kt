package androidx.compose.animation

import androidx.compose.ui.Modifier

/** Shim: compose-animation's animateContentSize by its minified file-class name (the mask leaves spec and listener default). */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, spec: Any?, defaults: Int): Modifier = modifier.animateContentSize()
}
