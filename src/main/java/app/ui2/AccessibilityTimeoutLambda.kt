/*
 * Runs as a coroutine body that waits out a message's display timeout and then dismisses it. Step
 * 0 turns the target's level into a base timeout, lets the accessibility host adjust it, and
 * suspends in delay. Step 1 runs when the delay resumes the coroutine and rethrows any failure.
 * Both paths end by resuming the holder's continuation with Dismissed if it is still active.
 */
package app.ui2

import android.os.Build
import android.view.accessibility.AccessibilityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AccessibilityTimeoutLambda(
    val statusMessageTimer: RequestHolder?,
    val androidXSplashScreenApi: AccessibilityHost?,
    c: Continuation<Any?>?,
) : SuspendLambda(2, c), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>) = (create(p1, p2) as AccessibilityTimeoutLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = app.ui2.AccessibilityTimeoutLambda(statusMessageTimer, androidXSplashScreenApi, completion as Continuation<Any?>)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val caseId = COROUTINE_SUSPENDED
        val ref = statusMessageTimer
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                // A null holder ends the block at once, with no delay and nothing dismissed.
                if (ref == null) return Unit
                val target = ref.target
                val level = target.level
                val hasDescription = target.description != null
                // Level ordinal 0 gives 4000 ms and 1 gives 10000 ms. Ordinal 2 gives
                // Long.MAX_VALUE, which the later steps keep as a wait with no end.
                val minTimeout = when (level.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw IllegalStateError(0)
                }
                val timeByHost = androidXSplashScreenApi?.let { api ->
                    val context: AccessibilityManager = (api as AndroidAccessibilityHost).accessibilityManager
                    // An infinite base skips the host adjustment, so level 2 stays infinite even
                    // when a host is present.
                    if (minTimeout >= Int.MAX_VALUE) {
                        minTimeout
                    } else {
                        // A message with a description passes the wider flag set, 7 rather than 3.
                        val flags = if (hasDescription) 6 or 1 else 2 or 1
                        if (Build.VERSION.SDK_INT >= 29) {
                            val serverTimeout = RecommendedTimeoutHelper.getRecommendedTimeoutMillis(context, minTimeout.toInt(), flags)
                            // An Int.MAX_VALUE answer from the helper is widened to
                            // Long.MAX_VALUE, so it still means no timeout.
                            if (serverTimeout == Int.MAX_VALUE) Long.MAX_VALUE else serverTimeout.toLong()
                        } else {
                            // Below API 29, a described message never times out while touch
                            // exploration is on. Otherwise the base timeout stands, for example
                            // 4000 ms for level 0.
                            if (hasDescription && context.isTouchExplorationEnabled) Long.MAX_VALUE else minTimeout
                        }
                    }
                } ?: minTimeout
                // Set before delay, so the resumption after suspension enters branch 1 instead of
                // recomputing the timeout.
                label = 1
                if (DelayKt.delay(timeByHost, this) === caseId) return caseId
            }
            1 -> ResultKt.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The holder cannot be null here: branch 0 returned early on null, and branch 1 is reached
        // only after branch 0 suspended with a non-null holder.
        val continuation = ref!!.continuation
        // Only an active continuation is resumed, so one that has already completed or been
        // cancelled is left alone.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(MessageResult.Dismissed))
        }
        return Unit
    }
    }
