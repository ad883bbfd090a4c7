package app.transition

import app.motion.TransitionProgress
import app.navigation.RouteEntry
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine app/startup/ActionLambda.kt kind 18 launches for a back gesture's progress: seeks
 * [progress] to [fraction] of the way to [entry]. The fourth value is the continuation slot, null
 * when launched.
 */
class SeekBlock(
    private val fraction: Float,
    private val progress: TransitionProgress,
    private val entry: RouteEntry,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.seekTo(fraction, entry)
    }
}
