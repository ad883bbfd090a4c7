package r0

/** Compose UI's FocusManager by its minified name, as app/website holds it. */
typealias i_2 = androidx.compose.ui.focus.FocusManager
