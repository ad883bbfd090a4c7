package app.auth2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import app.ui.screens.emit

// The website URL step's keyboard actions and parts, written from their calls in
// app/website/WebsiteScreenContent.kt.

/** The keyboard's Go (kind 0): unless the step is busy, clears the focus and submits. */
class KeyboardGoHandler(val busy: Boolean, val focusManager: FocusManager, val onSubmit: () -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        if (!busy) {
            focusManager.clearFocus()
            onSubmit()
        }
        return Unit
    }
}

/** The keyboard's Done (kind 10, WebsiteScreenContent's KeyboardActionHandler): clears the focus, and submits when no message stands. */
class UrlKeyboardAction(val focusManager: FocusManager, val message: String, val onSubmit: () -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        focusManager.clearFocus()
        if (message.isEmpty()) onSubmit()
        return Unit
    }
}

object UrlInputParts {
    val placeholderContent: @Composable () -> Unit = { Text("https://") }

    /** The continue icon button's content (an icon button: W.x_2.z). */
    val buttonContent: @Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward, "Continue")
    }

    /** The row under the URL field (changed, onSubmit, composer, modifier, busy): a Submit button, off while busy. */
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun ActionRow(changed: Int, onSubmit: () -> Any?, composer: Composer, modifier: Modifier, busy: Boolean) = emit(composer) {
        Row(modifier, horizontalArrangement = Arrangement.Center) {
            OutlinedButton({ onSubmit() }, enabled = !busy) { Text("Submit") }
        }
    }
}
