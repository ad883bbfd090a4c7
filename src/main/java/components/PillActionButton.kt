/*
 * Draws an outlined button whose outline is fully rounded at both ends, with an icon, an 8 dp gap
 * and the label in a row, the icon and the text both taking the given tint, and runs onClick on
 * each tap.
 */
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A pill-shaped button: the icon and the label in the tint (app/ui2/FunctionLambda.kt's Edit and Preview). */
@Composable
fun PillActionButton(label: String, icon: ImageVector, tint: Color, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, shape = CircleShape) {
        // The null content description marks the icon as decorative, so the label alone names the
        // button; the icon is drawn at 18 dp square.
        Icon(icon, null, Modifier.size(18.dp), tint)
        Spacer(Modifier.width(8.dp))
        Text(label, color = tint)
    }
}
