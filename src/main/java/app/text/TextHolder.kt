package app.text

/** A text kept as it was given (PrefsValueSupplier's other kinds). */
class TextHolder(val text: String)
