package r0

import androidx.compose.ui.focus.FocusRequester

/**
 * Shim: Compose's FocusRequester by its minified name, for its static `b` (requestFocus with the
 * default direction), which app/colorpicker/ClearFocusAction.java calls; Java can't call
 * requestFocus itself (hidden in Compose 1.8 behind a mangled name).
 */
object o_2 {
    @JvmStatic fun b(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
