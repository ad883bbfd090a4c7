package r0

/** Compose UI's FocusManager by its minified name, as app/website and the colour picker files hold it. */
typealias i_2 = androidx.compose.ui.focus.FocusManager
