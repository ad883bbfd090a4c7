package iconcache

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FormatColorFill
import androidx.compose.ui.graphics.vector.ImageVector

/** The bar settings' icons as app/navbar/NavigationBarSettingsContent.java takes them: material's, and the Filled.Expand it builds once and keeps here. */
object IconCache {
    @JvmStatic
    fun getFormatColorFillIcon(): ImageVector = Icons.Rounded.FormatColorFill

    @JvmField
    var expandIcon: ImageVector? = null
}
