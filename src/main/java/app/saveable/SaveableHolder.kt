package app.saveable

/** Compose's SaveableStateHolder, as app/startup/ActionLambda.kt (kind 17) names it. */
typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
