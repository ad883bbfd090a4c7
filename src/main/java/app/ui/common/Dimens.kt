package app.ui.common

/** The app's spacing, as app/ui/detail/ComposeLambda.kt names it. */
typealias Dimens = ui.Dimens
