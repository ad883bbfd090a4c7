package M0

/** Compose UI's SoftwareKeyboardController by its minified name, as app/account/AccountScreenLambda.kt kind 0 takes it. */
typealias P0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
