package app.ui2

/** The software keyboard's controller, under the name the sign-in keyboard action uses. */
typealias SelectionState = androidx.compose.ui.platform.SoftwareKeyboardController
