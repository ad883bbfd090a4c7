package app.dispatch

/** What StateSuspendLambda loads: the owner of a state that it loads on its call. */
interface DispatchOwner {
    suspend fun load()
}
