/*
 * Draws the screen shown when there are no apps: a centred column with an icon, a title, a hint
 * and a button. Its only input is the click callback, which the button calls directly, and it
 * holds no state.
 */
package app.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.Dimens
import icons.emptyAppsIcon

@Composable
fun EmptyState(
    onCreateAppClick: () -> Unit
) {
    // fillMaxSize together with the centred arrangement and alignment puts the whole group in the
    // middle of the padded screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            emptyAppsIcon,
            contentDescription = "No Apps",
            modifier = Modifier.size(100.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(Modifier.height(Dimens.iconSpacing))

        Text(
            text = "No Apps Yet",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(Modifier.height(Dimens.titleSpacing))

        Text(
            text = "Create your first app by clicking the button below",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(Dimens.screenPadding))

        // The height comes from Dimens; a click goes straight to onCreateAppClick.
        Button(
            onClick = onCreateAppClick,
            modifier = Modifier.height(Dimens.buttonHeight),
            content = {
                Text("Create App")
            }
        )
    }
}
