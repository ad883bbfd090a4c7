package A5

/** The screens' `ui.Dimens` spacing, as the compiled code passes it (a Dp's float value). */
object Dimens {
    val iconSpacing: Float get() = ui.Dimens.iconSpacing.value
}
