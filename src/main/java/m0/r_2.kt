package m0

/** Compose UI's Modifier by its minified name, as the app/features and app/colorpicker files type it. */
typealias r_2 = androidx.compose.ui.Modifier
