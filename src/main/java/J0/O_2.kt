package J0

/** Compose UI's MeasurePolicy by its minified name, as the app/features and app/colorpicker layouts type it. */
typealias O_2 = androidx.compose.ui.layout.MeasurePolicy

/** ContentScale's members in declared order: b is Fit (app/maker/ui/AppDetailsContent.kt's app icon). */
object j {
    val b: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
