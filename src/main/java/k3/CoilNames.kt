package k3

// Coil Compose (served, 2.7) under the minified names app/components/SubcomposeImageContent.kt
// gives it.

/** The state SubcomposeAsyncImage hands its loading/success/error slots. */
typealias c_2 = coil.compose.AsyncImagePainter.State

/** The receiver of SubcomposeAsyncImage's slots. */
typealias u_2 = coil.compose.SubcomposeAsyncImageScope
