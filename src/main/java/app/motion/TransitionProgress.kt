package app.motion

/** A NavHost's seekable transition between back stack entries (app/startup/ActionLambda.kt kind 18). */
typealias TransitionProgress = androidx.compose.animation.core.SeekableTransitionState<androidx.navigation.NavBackStackEntry>
