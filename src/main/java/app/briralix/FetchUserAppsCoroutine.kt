package app.briralix

import actions.CloseAction
import callbacks.SuccessListenerAdapter
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import results.ErrorResult
import results.LoadingResult

class FetchUserAppsCoroutine(val repository: BriraLixRepositoryImpl) : suspend (ProducerScope<Any?>) -> Unit {
	override suspend fun invoke(scope: ProducerScope<Any?>) {
		// Loading is emitted before any auth check, so collectors always see it first.
		scope.trySend(LoadingResult)
		val user = FirebaseAuth.getInstance().currentUser

		if (user != null) {
			val userId = oc.m_2.f()
			if (userId == null) {
				scope.trySend(ErrorResult("You are not logged in"))
				return
			}

			// Queries apps whose userId equals the current user.
			val task = repository.firestoreRepository.a("apps").b(userId, "userId").a()
			task.addOnSuccessListener(SuccessListenerAdapter(UserAppsSuccessHandler(scope, 0), 17))
				.addOnFailureListener(UserAppsFailureListener(scope, 0))

			// Keeps the producer open until the channel closes so the task listeners can still
			// send results.
			scope.awaitClose(CloseAction(14))
		} else {
			scope.trySend(ErrorResult("You are not logged in"))
		}
	}
}
