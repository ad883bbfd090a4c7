package theme

import androidx.compose.ui.unit.dp

/** The editor's spacing steps (written from app/navbar/NavigationBarContent2.kt's `Spacing.medium`). */
object Spacing {
    val small = 8.dp
    val medium = 16.dp
}
