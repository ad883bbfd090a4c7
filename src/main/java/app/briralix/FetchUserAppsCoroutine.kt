/*
 * Produces a stream of app-list results: it sends a loading marker first, then either a
 * not-logged-in error or the outcome of a Firestore query for apps whose userId matches the
 * current user, which the attached listeners deliver later.
 */
package app.briralix

import callbacks.SuccessListenerAdapter
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.util.currentUserId
import briralix.flow.ErrorResult
import briralix.flow.LoadingState as LoadingResult

class FetchUserAppsCoroutine(val repository: BriraLixRepositoryImpl) : suspend (ProducerScope<Any?>) -> Unit {
	override suspend fun invoke(scope: ProducerScope<Any?>) {
		scope.trySend(LoadingResult)
		val user = FirebaseAuth.getInstance().currentUser

		if (user != null) {
			val userId = currentUserId()
			// A signed-in Firebase user can still have no id from currentUserId, which gets the
			// same error.
			if (userId == null) {
				scope.trySend(ErrorResult("You are not logged in"))
				return
			}

			val task = repository.firestore.collection("apps").whereEqualTo("userId", userId).get()
			task.addOnSuccessListener(SuccessListenerAdapter(AppListCallback(scope, 0), 17))
				.addOnFailureListener(FailureHandler(scope, 0))

			// Keeps the producer open so the async query listeners can still send after this
			// point.
			scope.awaitClose { }
		} else {
			scope.trySend(ErrorResult("You are not logged in"))
		}
	}
}
