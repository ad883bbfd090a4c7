package J0

/** ContentScale's members in declared order: b is Fit (app/maker/ui/AppDetailsContent.kt's app icon). */
object j {
    val b: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
