package a1

import androidx.compose.ui.text.font.FontWeight

/**
 * Compose's FontWeight by its minified name, with the weights the files read by letter; the files
 * don't tell which weight a letter is: w is the selected row title's (SemiBold, as FunctionLambda's
 * selected row draws it) and f the unselected one's (Normal) in app/features/SettingsRowContent.kt,
 * x a title's (Bold). The Text shim (W.e5_2) draws with its style's own weight.
 */
typealias y_2 = FontWeight

val FontWeight.Companion.w: FontWeight get() = FontWeight.SemiBold

val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal

val FontWeight.Companion.x: FontWeight get() = FontWeight.Bold
