package app.ui.cupertino

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A settings-style row (app/ui/detail/ComposeLambda.kt's app actions): the icon in the accent (or
 * its own tint), the title in its colour (the error colour when destructive), the subtitle when
 * not empty, a chevron and a divider below when asked; a click runs onClick.
 */
@Composable
fun CupertinoListItem(
    title: String,
    subtitle: String = "",
    icon: ImageVector,
    showDivider: Boolean = false,
    showChevron: Boolean = false,
    accentColor: Color = MaterialTheme.colorScheme.primary,
    titleColor: Color = Color.Unspecified,
    iconTint: Color = accentColor,
    isDestructive: Boolean = false,
    onClick: () -> Unit,
) {
    ListItem(
        headlineContent = { Text(title, color = if (isDestructive) MaterialTheme.colorScheme.error else titleColor) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = if (subtitle.isEmpty()) null else ({ Text(subtitle) }),
        leadingContent = { Icon(icon, contentDescription = null, tint = iconTint) },
        trailingContent = if (showChevron) ({ Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }) else null,
    )
    if (showDivider) HorizontalDivider()
}
