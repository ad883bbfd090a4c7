package app.ui.theme

/** The spacing names the app/features files read, over the values of the screens' `ui.Dimens`. */
object Dimens {
    val SpacingSmall get() = ui.Dimens.spacingSmall
    val SpacingMedium get() = ui.Dimens.spacingMedium
}
