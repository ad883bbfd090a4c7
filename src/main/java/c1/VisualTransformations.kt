package c1
import androidx.compose.ui.text.input.VisualTransformation

// Shim: Compose UI's text field visual transformations by the minified names
// app/account/AccountScreenLambda.kt calls them (its password fields).

/** VisualTransformation.None as F_2.a. */
object F_2 {
    @JvmField val a: VisualTransformation = VisualTransformation.None
}
