/*
 * Holds the icon, title, description and accent color for one feature card.
 */
package app.auth2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class FeatureItem(
    val icon: ImageVector,
    val title: String,
    val description: String,
    val color: Color,
)
