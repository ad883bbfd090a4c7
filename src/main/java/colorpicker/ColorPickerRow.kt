package colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.colorpicker.showColorPickerDialog

/**
 * One colour setting of the bar editor (written from its calls in NavigationBarContent2.kt's
 * ColorSettings): its title and current colour; a tap opens the code's colour picker
 * (app/colorpicker/ActionDialogs.kt's showColorPickerDialog, wheel and hex field), whose pick is
 * reported as ARGB bits.
 */
@Composable
fun ColorPickerRow(title: String, color: Color, onColorSelected: (Long) -> Unit, icon: ImageVector) {
    var picking by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable { picking = true }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        Box(Modifier.size(28.dp).background(color, CircleShape).border(1.dp, MaterialTheme.colorScheme.outline, CircleShape))
    }
    if (picking) {
        showColorPickerDialog(
            initialColor = if (color == Color.Transparent) Color.White else color,
            onColorPicked = { onColorSelected(it.toArgb().toLong() and 0xFFFFFFFFL) },
            onDismiss = { picking = false },
        )
    }
}
