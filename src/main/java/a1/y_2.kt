package a1

import androidx.compose.ui.text.font.FontWeight

/**
 * Compose text's FontWeight companion by its minified name. The files don't tell which weight a
 * letter is; the Text shim (W.e5_2) draws with its style's own weight.
 */
object y_2 {
    val f: FontWeight = FontWeight.SemiBold
    val x: FontWeight = FontWeight.Bold
}
