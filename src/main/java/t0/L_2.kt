package t0

/** Compose graphics' Shape by its minified name, as app/website holds a button's shape. */
typealias L_2 = androidx.compose.ui.graphics.Shape
