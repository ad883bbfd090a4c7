package a0.raw

/**
 * Compose runtime's MutableState by its minified name as the app/colorpicker dialog files use it,
 * with no type argument (the `a0.Z_2` shim takes one): a state of any value, read there.
 */
typealias Z_2 = androidx.compose.runtime.MutableState<*>
