package graphics

import androidx.compose.ui.graphics.Color

/** Shim: Compose's Color as packed longs, as app/navbar/MoveItemButton.java calls it (Black, copy(alpha)),
 * and app/navbar/NavigationBarEventHandler.java (toString). */
object ColorValue {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** Color.Unspecified, packed (app/navbar/NavigationBarSettingsContent.java's parse default). */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color's own text of a packed colour. */
    @JvmStatic
    fun toString(color: Long): String = Color(color.toULong()).toString()
}
