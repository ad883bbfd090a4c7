package k5

/** The colour screen's item by its minified name (ColorPickerContent kind 1 only hands it on: nothing reads a member). */
typealias w_2 = Any
