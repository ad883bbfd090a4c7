/*
 * Pairs a label and an icon with a progress bar type, which may be null.
 */
package app.features

import androidx.compose.ui.graphics.vector.ImageVector
import com.obvabex.briralix.core.domain.enums.ProgressBarType

data class ProgressBarOption(
    val title: String,
    val icon: ImageVector,
    val type: ProgressBarType?
)
