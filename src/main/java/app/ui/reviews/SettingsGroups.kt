/*
 * Builds the settings sheet's sections from the app.ui.settings rows. LRSettingsGroup frames any
 * rows in a titled card, while AppearanceSettings and GeneralSettings emit bare rows with no card
 * or column of their own. Only AppearanceSettings keeps local state, the dropdown's open flag;
 * every choice leaves through the callbacks it is handed, so the caller owns the theme and colour
 * values.
 */
package app.ui.reviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.settings.dynamicColorsItem
import app.ui.settings.listItem
import app.ui.settings.settingsDropdown
import theme.ThemeMode

// The settings sheet's groups (SettingsSheet's calls), made of the rows in app/ui/settings.

/** A titled group of settings rows on a card; the icon, when given, leads the title. */
@Composable
fun LRSettingsGroup(icon: ImageVector?, title: String, content: @Composable ColumnScope.() -> Unit) {
    // No Row wraps the icon and title, so the icon sits above the title rather than beside it.
    Column(modifier = Modifier.fillMaxWidth()) {
        if (icon != null) Icon(imageVector = icon, contentDescription = null)
        Text(text = title, modifier = Modifier.padding(start = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleSmall)
        // The rows go in a plain Column inside the card, which is why content receives a
        // ColumnScope.
        Card(modifier = Modifier.fillMaxWidth()) { Column(content = content) }
    }
}

/**
 * The theme mode (a menu of the modes; a pick goes to onLanguageClick, as the sheet's caller wires
 * the theme change there) and dynamic colour (darkMode is its switch; a flip goes to onAccentClick).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppearanceSettings(
    theme: ThemeMode,
    darkMode: Boolean,
    onAccentClick: Function1<*, Unit>,
    onLanguageClick: Function1<*, Unit>,
) {
    // Remembered across recompositions so the menu stays open while it is in use; it starts
    // closed.
    val expanded = remember { mutableStateOf(false) }
    settingsDropdown(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        label = "Theme: " + theme.name,
        icon = Icons.Filled.DarkMode
    ) {
        // Lists every ThemeMode entry, so a new mode appears in the menu without changes here.
        for (mode in ThemeMode.entries) {
            // Closes the menu first, then passes the chosen mode on as an untyped value, since the
            // callback's parameter is a star projection.
            DropdownMenuItem(text = { Text(mode.name) }, onClick = {
                expanded.value = false
                (onLanguageClick as (Any?) -> Unit)(mode)
            })
        }
    }
    // The switch shows darkMode, so it only changes once the caller updates that value; isLast
    // marks this as the group's final row.
    dynamicColorsItem(icon = Icons.Filled.Palette, isLast = true, checked = darkMode, onCheckedChange = { (onAccentClick as (Any?) -> Unit)(it) })
}

/**
 * Four chevron rows, each forwarding its click unchanged; only Privacy Policy passes isLast.
 */
@Composable
fun GeneralSettings(
    onSupportClick: () -> Unit,
    onRateClick: () -> Unit,
    onShareClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    listItem(label = "Support", icon = Icons.Filled.SupportAgent, showChevron = true, onClick = onSupportClick)
    listItem(label = "Rate Us", icon = Icons.Filled.Star, showChevron = true, onClick = onRateClick)
    listItem(label = "Share", icon = Icons.Filled.Share, showChevron = true, onClick = onShareClick)
    listItem(label = "Privacy Policy", icon = Icons.Filled.Policy, isLast = true, showChevron = true, onClick = onPrivacyClick)
}
