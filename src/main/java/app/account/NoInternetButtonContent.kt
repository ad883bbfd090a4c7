/*
 * Draws the inside of the no-internet screen's button as an 18 dp icon, an 8 dp gap and a label. A
 * null rotation picks the browser row. Any number picks the refresh row, turned by that many
 * degrees.
 */
package app.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp

/**
 * The no-internet screen's button content (NoInternetContent calls it ButtonContent): with no
 * rotation, open-in-browser; with one, the turning refresh icon and "Retry".
 */
@Composable
fun NoInternetButtonContent(rotation: Float?) {
    // Only null is tested, so a rotation of 0f still shows Retry, with its icon unturned.
    if (rotation == null) {
        Icon(Icons.Filled.OpenInBrowser, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Browser")
    } else {
        // rotate comes after size, so the 18 dp icon turns about its own centre without changing
        // the space the row takes.
        Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp).rotate(rotation))
        Spacer(Modifier.width(8.dp))
        Text("Retry")
    }
}
