@file:JvmName("ComponentRendererKt")

package renderer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FormatColorText
import androidx.compose.ui.graphics.vector.ImageVector

/** The content colour's icon (material's, as the bar editor's Content Color row shows it), as app/navbar/NavigationBarSettingsContent.java takes it. */
val contentColorIcon: ImageVector get() = Icons.Rounded.FormatColorText
