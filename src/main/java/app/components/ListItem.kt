package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * A detail row as app/maker/ui/AppDetailsContent.kt calls it (compiled form: values, composer,
 * change flags, defaults mask): title, subtitle and icon, and with showColor a swatch of color
 * at its end. A colour whose mask bit is set (title 4, icon 32) is the theme's.
 */
@Suppress("UNUSED_PARAMETER")
fun ListItem(
    modifier: Modifier?, title: String, titleColor: Long, subtitle: String?, icon: ImageVector?, iconTint: Long,
    showColor: Boolean, second: Boolean, third: Boolean, color: Long, onClick: Any?, composer: Composer, changed: Int, defaults: Int
) = emit(composer) {
    androidx.compose.material3.ListItem(
        headlineContent = { Text(title, color = if (defaults and 4 != 0) Color.Unspecified else Color(titleColor.toULong())) },
        modifier = modifier ?: Modifier,
        supportingContent = subtitle?.let { { Text(it) } },
        leadingContent = icon?.let {
            { Icon(it, null, tint = if (defaults and 32 != 0) MaterialTheme.colorScheme.primary else Color(iconTint.toULong())) }
        },
        trailingContent = if (showColor) {
            { Box(Modifier.size(24.dp).background(Color(color.toULong()), CircleShape)) }
        } else null
    )
}
