/*
 * Shows a settings gear button that navigates to SettingsRoute through the navigation controller
 * read from LocalNavController.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.nav.routes.SettingsRoute
import navigation.LocalNavController

/** The apps list's settings icon: opens the settings screen. */
@Composable
fun SettingsAction() {
    val navController = LocalNavController.current
    // When LocalNavController supplies null, tapping does nothing.
    IconButton(onClick = { navController?.navigate(SettingsRoute) }) {
        Icon(Icons.Filled.Settings, contentDescription = "Settings")
    }
}
