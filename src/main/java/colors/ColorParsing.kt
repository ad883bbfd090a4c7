package colors

import androidx.compose.ui.graphics.Color

/**
 * The colour a hex string stands for ("#RRGGBB" or "#AARRGGBB", as the bar's props keep them), or
 * [default] when there is none or it does not parse. Written from its calls in
 * app/navbar/NavigationBarContent2.kt.
 */
fun parseColorOrDefault(default: Color, hex: String?): Color =
    if (hex.isNullOrBlank()) default
    else runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(default)

/** The hex string the bar's props keep for a colour given as ARGB bits ("#AARRGGBB"). */
fun argbToHex(argb: Long): String = String.format("#%08X", argb and 0xFFFFFFFFL)
