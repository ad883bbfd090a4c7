/*
 * Runs as a coroutine body that asks the cache host to fetch one key and finishes when that fetch
 * does. Step 0 records step 1 and calls fetch, returning the suspended marker if fetch suspends.
 * Step 1 runs when the fetch resumes the coroutine and rethrows any failure. Either way the block
 * completes with Unit and discards the fetched value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class RepositoryFetchLambda(
    val recyclerView: RepositoryStarCacheHost,
    val adapter: FetchKey,
    c: Continuation<Any?>?,
) : SuspendLambda(2, c), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    /**
     * A new instance is created for each call, so label starts at 0 each time.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>) = (create(p1, p2) as RepositoryFetchLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = app.ui2.RepositoryFetchLambda(recyclerView, adapter, completion as Continuation<Any?>)

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val viewModel = recyclerView
                val id = adapter
                // Set before the call, so a resumption after suspension lands in branch 1 instead
                // of fetching again.
                label = 1
                if (viewModel.fetch(id, this) == state) {
                    return state
                }
            }
            // A failed fetch is rethrown here, so the block ends with that exception and not with
            // Unit.
            1 -> ResultKt.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
