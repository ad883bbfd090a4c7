package app.theme

/** The screens' dimensions (ui.Dimens), under the package app/website imports them from. */
typealias Dimens = ui.Dimens
