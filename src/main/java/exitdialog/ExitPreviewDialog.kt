package exitdialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** Asks whether to leave the preview of [appName]: Leave calls [onLeave], closing it returns to the preview. */
@Composable
fun ExitPreviewDialog(appName: String, onLeave: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onLeave) { Text("Leave") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Leave preview") },
        text = { Text("Leave the preview of $appName?") }
    )
}
