package F4

/** The colour screen's palette by its minified name (ColorPickerContent kind 1 only hands it on: nothing reads a member). */
typealias e_2 = Any
