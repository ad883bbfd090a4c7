package app.brush

import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign by its minified name and value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]
