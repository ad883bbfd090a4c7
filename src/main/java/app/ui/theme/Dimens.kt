package app.ui.theme

/** The spacing names the app/features files read, over the values of the screens' `ui.Dimens`. */
object Dimens {
    val SpacingSmall get() = ui.Dimens.spacingSmall
    val SpacingMedium get() = ui.Dimens.spacingMedium
    val SpacingLarge get() = ui.Dimens.spacingLarge

    // In dp, as app/ui/screens/StepCardContent.kt reads them: its spacing, its button's height and
    // elevation (the app's one elevation, pressed or not).
    val spacing: Float get() = ui.Dimens.spacingMedium.value
    val buttonHeight: Float get() = ui.Dimens.buttonHeight.value
    val buttonElevation: Float get() = ui.Dimens.cardElevation.value
    val buttonPressedElevation: Float get() = ui.Dimens.cardElevation.value
}
