package i0

import androidx.compose.runtime.Composer
import lambdas.ComposableLambdas

/** Compose runtime's rememberComposableLambda by its minified name (the `lambdas` shim's call). */
object e_2 {
    fun d(key: Int, block: Any, composer: Composer) = ComposableLambdas.remember(key, block, composer)
}
