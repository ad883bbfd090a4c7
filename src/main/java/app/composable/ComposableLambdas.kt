package app.composable

import androidx.compose.runtime.Composer

/** A composable content in its compiled form (composer, changed flags), as app/startup/ActionLambda.kt casts it. */
typealias ContentLambda = (Composer, Int) -> Any?

/** rememberComposableLambda, as app/startup/ActionLambda.kt calls it (`lambdas.ComposableLambdas`'). */
object ComposableLambdas {
    fun remember(key: Int, block: Any, composer: Composer): Any = lambdas.ComposableLambdas.remember(key, block, composer)
}
