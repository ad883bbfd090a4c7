package app.callbacks

import kotlin.jvm.internal.Ref

/**
 * A build progress request that failed, as RetryAppSync polls: app/startup/SwitchLambda.kt kind 28
 * (a merged file that stays out of the build). It ends the polling, then hands the text on.
 */
class SyncFailureCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val observer: Ref.BooleanRef,
    private val current: (Any?) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The flag is cleared before the text is forwarded.
        observer.element = false
        current(text)
    }
}
