package app.account

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine WebViewEffectLambda kind 0 launches for one progress report: holds the page's
 * progress in [progressState], loading in [loadingState] while below 100, and moves the bar to it
 * (animated when [enabled], at once otherwise), as AppWebView's onProgressChanged does.
 */
class CollectState(
    val progress: Int,
    val enabled: Boolean,
    val animatable: Animatable<Float, AnimationVector1D>,
    val progressState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        progressState.value = progress
        loadingState.value = progress < 100
        if (enabled) animatable.animateTo(progress.toFloat()) else animatable.snapTo(progress.toFloat())
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(p1, p2)
}
