package app.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * What app/components/ComponentRenderLambda.java (variant 1) re-calls: while [visible], a row in
 * [modifier], clickable to run [action] while [enabled], of the leading icon, the [text], the
 * trailing icon and then [content].
 */
@Composable
fun render(
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    text: String,
    trailingIcon: ImageVector? = null,
    enabled: Boolean = true,
    visible: Boolean = true,
    action: () -> Unit,
    content: ComposableLambda,
) {
    if (visible) {
        Row(modifier.clickable(enabled = enabled, onClick = action), verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.let { Icon(it, contentDescription = null) }
            Text(text)
            trailingIcon?.let { Icon(it, contentDescription = null) }
            content(currentComposer, 0)
        }
    }
}
