package z0

/** Compose's ImageVector by its minified name. */
typealias f = androidx.compose.ui.graphics.vector.ImageVector
