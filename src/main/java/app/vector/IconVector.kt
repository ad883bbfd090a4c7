package app.vector

/** An icon's vector, as app/startup/ActionLambda.kt (kind 16) names Compose's. */
typealias IconVector = androidx.compose.ui.graphics.vector.ImageVector
