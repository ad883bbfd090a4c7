package W

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.ui.screens.emit

// Compose material3 under the made-up minified names app/ui/screens/SectionLambda.kt gives it
// (stand-ins of the served classes, with only the members it calls).

typealias ColorScheme = androidx.compose.material3.ColorScheme

typealias FormStyle = androidx.compose.material3.Typography

/** What composer.consume reads: the theme's colour scheme or its typography. */
enum class ThemeLocal { COLORS, TYPOGRAPHY }

object ContentColorLocal {
    val local = ThemeLocal.COLORS
}

object LocalFormStyle {
    val local = ThemeLocal.TYPOGRAPHY
}

/** material3's Icon; bit 8 of defaults leaves the tint to the content colour. */
object IconComponent {
    @Suppress("UNUSED_PARAMETER")
    fun icon(image: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            if (defaults and 8 != 0) Icon(image, description, modifier) else Icon(image, description, modifier, Color(tint.toULong()))
        }
}

/** material3's Text, with the style given or the local one; the other arguments are defaults. */
object ButtonComponent {
    @Suppress("UNUSED_PARAMETER")
    fun label(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emit(composer) { if (style == null) Text(text) else Text(text, style = style) }
}
