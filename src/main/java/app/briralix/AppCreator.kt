/*
 * Runs the create-app flow into a producer channel. It sends LoadingState first, then rejects an
 * app already marked unfinished or a signed-out user, and otherwise stores a copy owned by the
 * current user through the repository. Before writing, it queries for a matching unfinished app
 * and reports an error if one exists. Each path ends in awaitClose, so the producer stays open
 * until the collector closes it and results from the query listeners can still be sent.
 */
package app.briralix

import app.util.currentUserId
import briralix.flow.ErrorResult
import briralix.flow.LoadingState
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AppCreator(
    private val app: App,
    private val repository: BriraLixRepositoryImpl
) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {

        scope.trySend(LoadingState)

        if (app.unfinished) {
             scope.trySend(ErrorResult("This app is already unfinished"))
             scope.awaitClose {  }
             return
        }


        val userId = currentUserId()
        if (userId == null) {
            scope.trySend(ErrorResult("You are not logged in"))
            scope.awaitClose {  }
            return
        } else {

                // The copy is marked unfinished and belongs to the signed-in user.
                val newApp = app.copy(userId = userId, unfinished = true)

                // Writes the new app to firestore
                val createApp = { repository.writeNewApp(newApp, scope) }

        repository.buildUnfinishedAppQuery(newApp).get()
            .addOnSuccessListener { appQuery ->
                val found = !appQuery.isEmpty

                if (found) {
                    scope.trySend(ErrorResult("You already have an unfinished app with this name."))
                } else {
                    createApp()
                }
            }.addOnFailureListener {
                // A failed lookup does not block creation; the app is written as if no duplicate
                // existed.
                createApp()
            }
        }

        scope.awaitClose { }

    }
}
