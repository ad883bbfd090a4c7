package iconsets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import colors.argbToHex
import colors.parseColorOrDefault

/**
 * The navigation bar editor's colour helpers, as app/navbar/NavigationBarEventHandler.java and
 * NavigationBarSettingsContent.java call them, and the Rounded.Label icon the latter builds once and keeps here.
 */
object ArrowForwardIcons {
    /** A packed Compose colour as the hex string the bar's props keep. */
    @JvmStatic
    fun colorToString(color: Long): String = argbToHex(Color(color.toULong()).toArgb().toLong())

    /** A hex string as a packed colour, [default] where it is empty or no colour. */
    @JvmStatic
    fun parseColor(default: Long, hex: String?): Long = parseColorOrDefault(Color(default.toULong()), hex).value.toLong()

    @JvmField
    var labelIcon: ImageVector? = null
}
