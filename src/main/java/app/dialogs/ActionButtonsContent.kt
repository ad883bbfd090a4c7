package app.dialogs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of the Google sign-in button (app/signin/GoogleSignInButton.kt): the account icon, and
 * beside it the label unless the button is collapsed to its icon.
 */
@Composable
fun ActionButtonsContent(iconOnly: Boolean) {
    Icon(
        Icons.Filled.AccountCircle,
        contentDescription = if (iconOnly) "Sign in with Google" else null,
        tint = MaterialTheme.colorScheme.primary
    )
    if (!iconOnly) {
        Spacer(Modifier.width(8.dp))
        Text("Sign in with Google", color = MaterialTheme.colorScheme.onSurface)
    }
}
