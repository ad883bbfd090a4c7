package app.colorpicker

/** The picker controller app/features names here: colorpicker-compose's (ColorPickerCard's type). */
typealias ColorPickerController = com.github.skydoves.colorpicker.compose.ColorPickerController
