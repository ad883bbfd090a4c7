package app.layout

/** The padding a Scaffold hands its content, as app/startup/ActionLambda.kt names it. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
