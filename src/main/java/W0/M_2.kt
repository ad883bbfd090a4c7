package W0

/** Compose's TextStyle by its minified name. */
typealias M_2 = androidx.compose.ui.text.TextStyle
