package u

/** Compose animation's AnimatedVisibilityScope, as app/ui/screens/SectionLambda.kt names it. */
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
