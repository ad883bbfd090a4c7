package dialogs

import androidx.compose.runtime.Composable
import app.dialogs.showDeleteConfirmation
import app.dialogs.showMessageDialog

/** Asks before an app is deleted (app/dialogs' countdown confirmation). */
@Composable
fun DeleteAppDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) =
    showDeleteConfirmation(onDeleteConfirmed = onConfirm, onDismissRequest = onDismiss)

/** Shows an error message with one OK button. */
@Composable
fun ErrorDialog(message: String, onDismiss: () -> Unit) =
    showMessageDialog(message = message, onDismissRequest = onDismiss)
