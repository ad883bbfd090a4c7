package editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A component editor's frame, written from its call in app/navbar/NavigationBarContent2.kt
 * (positional there): an optional title row (with a close button when [showClose]), the
 * component's [preview] unless it is [disabled], the editor [content], and an "Add Item" button
 * once the component has items (an empty one offers its own add button), off while the add
 * dialog is open.
 */
@Composable
fun ComponentEditorScaffold(
    modifier: Modifier,
    disabled: Boolean,
    title: String?,
    icon: ImageVector?,
    hasItems: Boolean,
    showAddDialog: Boolean,
    onAdd: () -> Unit,
    onClose: () -> Unit,
    preview: @Composable () -> Unit,
    content: @Composable () -> Unit,
    showClose: Boolean,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (title != null || showClose) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp))
                Text(title ?: "", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                if (showClose) IconButton(onClick = onClose) { Icon(Icons.Rounded.Close, contentDescription = "Close") }
            }
        }
        if (!disabled) preview()
        content()
        if (hasItems && !disabled) {
            FilledTonalButton(onClick = onAdd, enabled = !showAddDialog, modifier = Modifier.fillMaxWidth()) {
                Icon(Icons.Rounded.Add, contentDescription = null)
                Text("Add Item", modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
