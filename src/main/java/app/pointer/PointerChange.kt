package app.pointer

/** A pointer's change, as app/startup/ActionLambda.kt (kind 5) names Compose's. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
