package J0

/** Compose UI's MeasurePolicy by its minified name, as the app/features and app/colorpicker layouts type it. */
typealias O_2 = androidx.compose.ui.layout.MeasurePolicy
