package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Material's Filled.Build icon, built once by app/ui/progress/BuildButtonContent.kt and kept here. */
object BuildIcon {
    var cached: ImageVector? = null
}
