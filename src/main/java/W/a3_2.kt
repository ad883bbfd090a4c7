package W

/** material3's SnackbarHostState by its minified name: the host ColorPickerContent kind 1 provides to its screen body. */
typealias a3_2 = androidx.compose.material3.SnackbarHostState
