package app.auth

import android.util.Log
import app.repository.UserRepository
import app.state.ErrorResult
import app.state.LoadingState
import app.util.currentUserId
import com.obvabex.briralix.feature_auth.domain.models.UserData
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Each public method returns a callbackFlow that first emits LoadingState and then reports the
 * Firebase outcome through task listeners as another UiState or an ErrorResult; paths that wait on
 * a listener end in awaitClose, so the flow stays open until the collector cancels it.
 */
class AuthRepositoryImpl(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore
) : UserRepository {

    companion object {
        /**
         * This job lives in the companion object, so a single save job is shared by every instance
         * of the repository, and each new save cancels whichever one is still running.
         */
        private var saveJob: Job? = null
    }

    override fun signIn(
        email: String,
        password: String,
        nameTobeUsed: String
    ): Flow<UiState?> = callbackFlow {

        trySend(LoadingState)

        // A new account is created with these credentials, and the profile document is written
        // only from the success listener, after the account exists.
        val signInTask = auth.createUserWithEmailAndPassword(email, password)

        signInTask.addOnSuccessListener {
            // The exists flag is not used here. When the document is already present, saveUser
            // reports success as false and errorMessage as null, so the fallback text below is
            // emitted.
            saveUser(
                UserData.default(
                    userId = currentUserId(),
                    userEmail = email,
                    displayName = nameTobeUsed
                )
            ) { success, exists, errorMessage ->
                if (success) {
                    trySend(UserSignedIn(email))
                }else{
                    trySend(ErrorResult(errorMessage ?: "Failed to sign In. Try again Later"))
                }
            }
        }.addOnFailureListener { e ->
            trySend(ErrorResult(e.localizedMessage ?: "Something Went Wrong"))
        }
        // Without awaitClose the block would return before the listeners fire, and callbackFlow
        // would fail on completion; awaitClose keeps the channel open so the later trySend calls
        // are delivered.
        awaitClose()
    }

    override fun fetchUser(): Flow<UiState?> = callbackFlow {
        trySend(LoadingState)

        // The try block only catches exceptions thrown while the request is being built; errors
        // from the get itself arrive through the failure listener instead.
        try {
            val dataTask = firestore.collection("users")
                .document(currentUserId())
                .get()

            dataTask.addOnSuccessListener { docSnapshot ->
                val user = docSnapshot.toObject(UserData::class.java)
                trySend(
                    UserResult(
                        user = user
                    )
                )
            }.addOnFailureListener { e ->
                trySend(ErrorResult(e.localizedMessage ?: "Unknown Firestore Error"))
            }

        } catch (e: Exception) {
            trySend(ErrorResult(e.localizedMessage ?: "Something Went Wrong"))
        }

        awaitClose()
    }

    override fun reauthenticate(
        email: String,
        password: String
    ): Flow<UiState?> = callbackFlow {

        trySend(LoadingState)
        // This signs in through FirebaseAuth with the given email and password rather than calling
        // reauthenticate on the current user; success emits the email that was passed in.
        val credentialsTask = auth.signInWithEmailAndPassword(email, password)

        credentialsTask.addOnSuccessListener {
            trySend(
                UserReauthenticated(
                    email = email
                )
            )
        }.addOnFailureListener {
            trySend(ErrorResult(it.localizedMessage ?: "Something Went Wrong"))
        }

        awaitClose()
    }


    override fun sendEmailLink(email: String): Flow<UiState?> = callbackFlow {
        trySend(LoadingState)

        // Success carries no payload, so collectors only learn that Firebase accepted the request.
        val passwordReq = auth.sendPasswordResetEmail(email)

        passwordReq.addOnSuccessListener {
            trySend(ResetPasswordLinkSent)
        }.addOnFailureListener {
            trySend(ErrorResult(it.localizedMessage ?: "Something Went Wrong"))
        }
        awaitClose()
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String
    ): Flow<UiState?> = callbackFlow {
        trySend(LoadingState)
        val user = auth.currentUser

        // Each guard sends one error, then closes and returns, so awaitClose is never reached; for
        // example, a user whose email is null sees LoadingState followed by "User email not
        // found".
        if (user == null) {
            trySend(ErrorResult("User is not signed in"))
            close()
            return@callbackFlow
        }
        val userEmail = user.email
        Log.d("AuthRepositoryImpl", "changePassword: $userEmail")
        if (userEmail == null) {
            trySend(ErrorResult("User email not found"))
            close()
            return@callbackFlow
        }
        if (userEmail.isEmpty()) {
            trySend(ErrorResult("Email address not found"))
            close()
            return@callbackFlow
        }
        // the current password has to be confirmed before it can be replaced
        val credential = EmailAuthProvider.getCredential(userEmail, currentPassword)
        // updatePassword is chained inside the reauthentication success listener, so it runs only
        // after the current password has been confirmed; any failure along the chain is reported
        // as an ErrorResult.
        val authTask = user.reauthenticate(credential)
        authTask.addOnSuccessListener {
            user.updatePassword(newPassword)
                .addOnSuccessListener {
                    trySend(PasswordChanged)
                }.addOnFailureListener {
                    trySend(ErrorResult(it.localizedMessage ?: "Something Went Wrong"))
                }
        }.addOnFailureListener {
            trySend(ErrorResult(it.localizedMessage ?: "Something Went Wrong"))
        }
        awaitClose()
    }

    override fun resetPassword(newPassword: String): Flow<UiState?> = callbackFlow {
        trySend(LoadingState)
        val userTask = auth.currentUser

        // The identity comparison against null behaves the same as != here.
        if (userTask !== null) {
            val userEmail = userTask.email
            if (!userEmail.isNullOrEmpty()) {
                //re-authenticate the user
                val credential = EmailAuthProvider.getCredential(userEmail, newPassword)
                val authTask = userTask.reauthenticate(credential)
                authTask.addOnSuccessListener {
                    //proceed to show the send email link dialog
                    trySend(ResetPasswordLinkSent)
                }.addOnFailureListener {
                    trySend(ErrorResult(it.localizedMessage ?: "Something Went Wrong"))
                }
                // awaitClose appears only on the branch where a listener will still send; both
                // else branches close immediately after their error.
                awaitClose()
            } else {
                trySend(ErrorResult("User email not found"))
                close()
            }
        } else {
            trySend(ErrorResult("User is not signed in"))
            close()
        }
    }

    private fun saveUser(
        userData: UserData,
        save: (Boolean, Boolean, String?) -> Unit
    ) {
        val context = Dispatchers.Default
        // A fresh Default-dispatcher scope is created on each call, so the job is not tied to the
        // requesting flow and is stopped only by the next save's cancel.
        saveJob?.cancel()
        saveJob = CoroutineScope(context).launch {
            // null means the lookup itself failed
            val exists = async {
                try {
                    firestore.collection("users")
                        .document(userData.userId)
                        .get()
                        .await()
                        .toObject(UserData::class.java) != null
                }catch (e:Exception){
                    e.printStackTrace()
                    null
                }
            }.await()
            if(exists == null){
                save(false,false, "Couldn't determine user status in system")
                return@launch
            }

            //if the user exists then nothing is written
            if(exists){
                // An existing profile yields success false and exists true with no message, and
                // nothing is written.
                save(false, true, null)
                return@launch
            }

            // set writes the whole userData to the document keyed by userId, replacing any
            // previous contents; its outcome reaches the callback through the Task listeners.
            val flow = firestore.collection("users")
                .document(userData.userId)
                .set(userData)

            flow
                .addOnSuccessListener {
                    save(true, false, null)
                }
                .addOnFailureListener { e ->
                    save(
                        false,
                        false,
                        e.localizedMessage
                    )
                }
        }
    }
}
