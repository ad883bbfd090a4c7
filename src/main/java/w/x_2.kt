package w

/** Compose foundation's BorderStroke by its minified name. */
typealias x_2 = androidx.compose.foundation.BorderStroke
