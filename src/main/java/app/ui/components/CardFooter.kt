package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.ui.screens.emit

/**
 * A card's footer as app/ui/screens/StepCardContent.kt calls it (modifier, text, click; mask 6
 * leaves the text and the click at their defaults, none): the text, a button when it has a click.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CardFooter(modifier: Modifier, text: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, mask: Int) =
    emit(composer) {
        Box(modifier) {
            if (text != null) if (onClick != null) TextButton(onClick) { Text(text) } else Text(text)
        }
    }
