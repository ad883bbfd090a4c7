package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The retry buttons' icon (material's Refresh), as app/ui/ButtonContent.kt takes it. */
object UiHelpers {
    fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh
}
