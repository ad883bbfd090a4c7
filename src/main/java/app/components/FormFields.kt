/*
 * Draws a settings toggle row whose switch shows only the checked value the caller passes in. Each
 * tap goes straight to the caller's untyped callback, and the switch moves only when the caller
 * recomposes with a new value.
 */
@file:JvmName("FormFields")

package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A row of [icon], [label] and a switch on [checked] that reports to [onCheckedChange] (WebViewEffectLambda kind 3). */
@Composable
fun ToggleRow(modifier: Modifier, label: String, checked: Boolean, onCheckedChange: Function1<Any?, Any?>, icon: ImageVector) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        // weight(1f) gives the label all the width the icon and switch leave, which pushes the
        // switch to the row's end.
        Text(label, Modifier.padding(horizontal = 8.dp).weight(1f))
        // The new Boolean is passed on as Any?, and the callback's return value is dropped.
        Switch(checked = checked, onCheckedChange = { onCheckedChange(it) })
    }
}
