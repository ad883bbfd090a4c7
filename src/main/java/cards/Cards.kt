package cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ThemeMode

/** The card one app is drawn on. */
@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/** The lazy list the apps are drawn in; [contentModifier] is the list's own modifier. */
@Composable
fun AppsList(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier.then(contentModifier),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = content
    )
}

/**
 * The settings sheet SettingsScreen opens: the theme mode, dynamic colours, share, privacy policy,
 * feedback, about and sign-out, each handed to its caller; dismissing it calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(
    themeMode: ThemeMode,
    dynamicColors: Boolean,
    onThemeModeChange: (ThemeMode) -> Unit,
    onDynamicColorsChange: (Boolean) -> Unit,
    onShare: () -> Unit,
    onPrivacyPolicy: () -> Unit,
    onFeedback: () -> Unit,
    onAbout: () -> Unit,
    onSignOut: () -> Unit,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(bottom = 24.dp)) {
            ListItem(
                headlineContent = { Text("Theme") },
                trailingContent = {
                    Column {
                        ThemeMode.entries.forEach { mode ->
                            TextButton(onClick = { onThemeModeChange(mode) }, enabled = mode != themeMode) { Text(mode.name) }
                        }
                    }
                }
            )
            ListItem(
                headlineContent = { Text("Dynamic Colors") },
                trailingContent = { Switch(checked = dynamicColors, onCheckedChange = onDynamicColorsChange) }
            )
            TextButton(onClick = onShare) { Text("Share") }
            TextButton(onClick = onPrivacyPolicy) { Text("Privacy Policy") }
            TextButton(onClick = onFeedback) { Text("Feedback") }
            TextButton(onClick = onAbout) { Text("About") }
            TextButton(onClick = onSignOut) { Text("Sign Out") }
        }
    }
}
