package app.navbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The contents of SettingsCardContent.kt's edit and remove buttons, which no file defines: written
 * from the icons its Kotlin twin NavigationItemRow gives the same buttons.
 */
object CardActionContents {
    val edit: @Composable () -> Unit = { Icon(Icons.Rounded.Edit, contentDescription = null) }

    val remove: @Composable () -> Unit = { Icon(Icons.Rounded.Delete, contentDescription = null) }
}
