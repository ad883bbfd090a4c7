/*
 * Suspending callable that ignores its scope and runs owner.load().
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

class StateSuspendLambda(private val owner: DispatchOwner) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.load()
    }
}
