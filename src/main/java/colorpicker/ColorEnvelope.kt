package colorpicker

/** The colour picker library's picked colour (colour, hex code, whether the user picked it). */
typealias ColorEnvelope = com.github.skydoves.colorpicker.compose.ColorEnvelope
