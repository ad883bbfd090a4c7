package app.briralix

import android.util.Log
import app.util.currentUserId
import app.maker.dto.FeedbackDto
import briralix.flow.ErrorResult
import briralix.flow.LoadingState
import briralix.flow.ResultWrapper
import briralix.flow.SuccessResult
import callbacks.SuccessListenerAdapter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import io.ktor.client.HttpClient
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import appdata.AppRepository
import remote.RemoteRepository

/**
 * The app maker's repository: the signed-in user's apps in the "apps" collection of the documents
 * store, and the website favicon over HTTP. Each flow is one of the producers beside it
 * (FetchUserAppsCoroutine, FaviconLoader, AppCreator); the writes and deletes are those of the
 * merged lambdas that stay out of the build (ActionRunnable kind 0, MultiStepAction kind 0,
 * app/startup/SwitchLambda.kt kind 3), with the listeners beside it.
 */
class BriraLixRepositoryImpl(
    val firestore: FirebaseFirestore,
    val httpClient: HttpClient
) : RemoteRepository, AppRepository {

    @Suppress("UNCHECKED_CAST")
    override fun fetchUserApps(): Flow<ResultWrapper> = callbackFlow {
        FetchUserAppsCoroutine(this@BriraLixRepositoryImpl).invoke(this as ProducerScope<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getWebsiteFavicon(websiteUrl: String): Flow<ResultWrapper> = callbackFlow {
        FaviconLoader(websiteUrl, this@BriraLixRepositoryImpl).invoke(this as ProducerScope<Any>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun saveUnfinishedApp(app: App): Flow<ResultWrapper> = callbackFlow {
        AppCreator(app, this@BriraLixRepositoryImpl).invoke(this as ProducerScope<Any>)
    }

    /** The signed-in user's unfinished apps that have [app]'s name. */
    fun buildUnfinishedAppQuery(app: App): Query =
        firestore.collection("apps")
            .whereEqualTo("userId", app.userId)
            .whereEqualTo("appName", app.appName)
            .whereEqualTo("unfinished", true)

    /**
     * Writes [newApp] as a new document; the outcome reaches the caller only through [scope].
     */
    fun writeNewApp(newApp: App, scope: ProducerScope<Any>) {
        firestore
            .collection("apps")
            .document()
            .set(newApp)
            .addOnSuccessListener {
                scope.trySend(SuccessResult(newApp))
            }
            .addOnFailureListener {
                val msg = it.message ?: "Failed building app"
                scope.trySend(ErrorResult(msg))
            }
    }

    /** The signed-in user's stored documents of [app]. */
    private fun appQuery(app: App): Query =
        firestore.collection("apps")
            .whereEqualTo("userId", currentUserId())
            .whereEqualTo("id", app.id)

    /**
     * Only the first matching document is written; with none the callback gets "App not found".
     */
    override fun updateApp(app: App, onComplete: (Boolean, String?) -> Unit) {
        appQuery(app).get()
            .addOnSuccessListener { snapshot ->
                Log.d("BriraLixRepositoryImpl", "updateApp: Query successful, documents found: " + snapshot.documents.size)
                val documentId = snapshot.documents.firstOrNull()?.id
                if (documentId == null) {
                    Log.w("BriraLixRepositoryImpl", "updateApp: No document found for id = ${app.id}")
                    onComplete(false, "App not found")
                } else {
                    firestore.collection("apps").document(documentId).set(app)
                        .addOnSuccessListener(SuccessListenerAdapter(BooleanCallbackLambda(0, onComplete), 13))
                        .addOnFailureListener(UpdateAppFailureListener(onComplete, 0))
                }
            }
            .addOnFailureListener(UpdateAppFailureListener(onComplete, 1))
    }

    /**
     * Only the first matching document is deleted; with none, nothing is and the delete fails.
     */
    override fun deleteApp(app: App, onComplete: (Exception?) -> Unit) {
        val onCompleted: (Boolean) -> Unit = { deleted ->
            onComplete(if (deleted) null else Exception("Unable to delete the app"))
        }
        appQuery(app).get()
            .addOnSuccessListener { snapshot ->
                val docId = snapshot.documents.firstOrNull()?.id
                Log.d("BriraLixRepositoryImpl", "deleteApp: document id:$docId")
                if (docId == null) {
                    onCompleted(false)
                } else {
                    firestore.collection("apps").document(docId).delete()
                        .addOnSuccessListener { onCompleted(true) }
                        .addOnFailureListener(DeleteAppFailureListener(onCompleted, 0))
                }
            }
            .addOnFailureListener(DeleteAppFailureListener(onCompleted, 1))
    }

    /**
     * deleteApp as app/briralix/DeleteAppContinuation.java resumes it: suspends until the delete
     * above ends, then calls onSuccess with the app or onFailure with the error.
     */
    suspend fun deleteApp(app: App, onSuccess: (App) -> Unit, onFailure: (Exception) -> Unit) {
        val error = suspendCoroutine { continuation -> deleteApp(app) { continuation.resume(it) } }
        if (error == null) onSuccess(app) else onFailure(error)
    }

    override fun startAppMakingTask(app: App): Flow<ResultWrapper> = BuildServerCalls(this).startAppMakingTask(app)

    override fun createApp(app: App): Flow<ResultWrapper> = saveUnfinishedApp(app)

    /**
     * The feedback goes to the documents store, as a new document of the "feedback" collection:
     * FeedbackDto's keys (feedback, userId) are the documents' camel-case ones, like the stored
     * apps', not the build server's snake-case wire keys, and the first commit names no build
     * server route for it.
     */
    override fun submitFeedback(feedback: String): Flow<ResultWrapper> = flow {
        emit(LoadingState)
        val sent = FeedbackDto(feedback, currentUserId())
        try {
            firestore.collection("feedback").document().set(sent).await()
        } catch (e: Exception) {
            emit(ErrorResult(e.message ?: "Unable to send the feedback"))
            return@flow
        }
        emit(SuccessResult(sent))
    }

    override fun trackEvent(name: String, params: Map<String, Any>) {
        Log.d("BriraLixRepositoryImpl", "trackEvent: $name $params")
    }

    override suspend fun fetchAppTaskUpdates(app: App, onSuccess: (App) -> Unit, onFailure: (String) -> Unit) =
        BuildServerCalls(this).fetchAppTaskUpdates(app, onSuccess, onFailure)
}
