package A5

/** The features files' spacing by its minified name (a Dp's float value): b the small step, c the medium one (`ui.Dimens`). */
object b_2 {
    val b: Float get() = ui.Dimens.spacingSmall.value
    val c: Float get() = ui.Dimens.spacingMedium.value
}
