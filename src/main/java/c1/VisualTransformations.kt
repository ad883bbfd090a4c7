package c1

// Shim: Compose UI's text field visual transformations by the minified names
// app/account/AccountScreenLambda.kt calls them (its password fields).

/** VisualTransformation. */
typealias G_2 = androidx.compose.ui.text.input.VisualTransformation

/** PasswordVisualTransformation (its mask character defaults). */
typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation

/** VisualTransformation.None as F_2.a. */
object F_2 {
    @JvmField val a: G_2 = G_2.None
}
