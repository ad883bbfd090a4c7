package t0

/** Compose graphics' RectangleShape by its minified file-class name. */
object H_2 {
    val a = androidx.compose.ui.graphics.RectangleShape
}
