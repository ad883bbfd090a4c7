package N5

/** The colour wheel's controller by its minified name: colorpicker-compose's (ColorPickerCard's type). */
typealias l_2 = com.github.skydoves.colorpicker.compose.ColorPickerController
