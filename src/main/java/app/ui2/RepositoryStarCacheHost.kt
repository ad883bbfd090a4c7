package app.ui2

import kotlin.coroutines.Continuation

/**
 * What RepositoryFetchLambda fetches from: fetch(key) in its compiled suspend form (the
 * continuation last; COROUTINE_SUSPENDED while it waits).
 */
interface RepositoryStarCacheHost {
    fun fetch(key: FetchKey, continuation: Continuation<Unit>): Any?
}

/** The key RepositoryFetchLambda passes to fetch. */
interface FetchKey
