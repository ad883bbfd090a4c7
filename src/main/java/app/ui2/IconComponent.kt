package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Shim: material3's Icon(ImageVector, ...) as app/navbar/MoveItemButton.java calls it, its tint a packed colour long. */
object IconComponent {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

    /** The icon in the content colour, drawn in [composer], as app/ui/ButtonContent.kt calls it. */
    operator fun invoke(icon: ImageVector, contentDescription: String?, modifier: Modifier, composer: Composer) =
        emit(composer) { Icon(icon, contentDescription, modifier) }
}
