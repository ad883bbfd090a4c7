package r0

/** Compose UI's FocusManager by its minified name, as the colour picker files hold it. */
typealias i_2 = androidx.compose.ui.focus.FocusManager
