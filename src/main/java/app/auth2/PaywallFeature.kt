/*
 * Groups an icon of type f with a title and description string.
 */
package app.auth2

import androidx.compose.ui.graphics.vector.ImageVector as f

data class PaywallFeature(
    val icon: f,
    val title: String,
    val description: String
)
