package iconsets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import colors.argbToHex

/** The navigation bar editor's colour helpers, as app/navbar/NavigationBarEventHandler.java calls them. */
object ArrowForwardIcons {
    /** A packed Compose colour as the hex string the bar's props keep. */
    @JvmStatic
    fun colorToString(color: Long): String = argbToHex(Color(color.toULong()).toArgb().toLong())
}
