/*
 * Draws a settings row of icon, title and switch for Java code that passes the composer and
 * changed flags itself, building the content inside emit.
 */
package switches

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/** A switch setting as app/navbar/NavigationBarSettingsContent.java calls it (the compiled call): icon, title and switch; a tap hands the new state to [onChange]. */
object SwitchComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun switchRow(modifier: Modifier?, title: String, checked: Boolean, onChange: (Any?) -> Any?, icon: ImageVector, composer: Composer, changed: Int) = emit(composer) {
        // Toggleable makes the whole row the tap target: a tap hands !checked to onChange, and a
        // null modifier falls back to the empty Modifier.
        Row((modifier ?: Modifier).fillMaxWidth().toggleable(checked, role = Role.Switch) { onChange(it) }, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // With a null onCheckedChange the switch only shows the state, so each tap reaches
            // onChange once, through the row.
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}
