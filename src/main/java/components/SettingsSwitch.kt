package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** The settings rows' switch (settingsItem's call). */
@Composable
fun SettingsSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}
