package i0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Shim: Compose runtime's composable lambda by the minified names the decompiled bodies
// (app/website, app/ui/screens) use.

/** rememberComposableLambda (lambdas.ComposableLambdas): the lambda kept under key, holding block. */
object e_2 {
    @JvmStatic fun d(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.ComposableLambdas.remember(key, block, composer)
}
