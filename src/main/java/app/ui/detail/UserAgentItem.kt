/*
 * One picker entry; only userAgent is passed back on selection.
 */
package app.ui.detail

import androidx.compose.ui.graphics.vector.ImageVector

public data class UserAgentItem(
    val name: String,
    val userAgent: String,
    val description: String,
    val icon: ImageVector,
)
