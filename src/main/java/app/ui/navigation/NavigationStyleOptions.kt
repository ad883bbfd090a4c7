package app.ui.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The navigation style sheet's options (app/ui/detail/ComposeLambda.kt variant 0): the app's two
 * navigation components, each handed to onSelect by name, and "None", which runs onAction.
 */
@Composable
fun NavigationStyleOptions(modifier: Modifier, onSelect: (Any?) -> Unit, onAction: () -> Unit) {
    Column(modifier) {
        for (style in listOf("Navigation Bar", "Navigation Drawer")) {
            TextButton(onClick = { onSelect(style) }) { Text(style) }
        }
        TextButton(onClick = onAction) { Text("None") }
    }
}
