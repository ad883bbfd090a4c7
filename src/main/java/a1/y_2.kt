package a1

import androidx.compose.ui.text.font.FontWeight

/** Compose's FontWeight by its minified name, with the two weights app/features/SettingsRowContent.kt reads by letter. */
typealias y_2 = FontWeight

/** The selected row title's weight, SemiBold (as FunctionLambda's selected row draws it). */
val FontWeight.Companion.w: FontWeight get() = FontWeight.SemiBold

/** The unselected row title's weight, Normal. */
val FontWeight.Companion.f: FontWeight get() = FontWeight.Normal
