package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Shim: Compose UI's focus modifiers by the minified file-class name app/website calls them. */
object a_2 {
    fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    fun b(modifier: Modifier, onFocusChanged: Function1<Any?, Any?>): Modifier = modifier.onFocusChanged { onFocusChanged(it) }
}
