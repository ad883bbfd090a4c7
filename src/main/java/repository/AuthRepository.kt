package repository

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import signinevent.SignInResult

/**
 * Google sign-in through Play services' One Tap client: beginSignIn gives the account chooser to
 * launch, and the chooser's result intent gives the credential. The sign-in screens know it as
 * signin.SignInClient, app.auth.ui.SignInClient and app.auth.ui.ISignInSource.
 */
class AuthRepository(context: Context, private val auth: FirebaseAuth) {

    private val oneTapClient = Identity.getSignInClient(context)

    /** The chooser to launch, or null when sign-in cannot begin (no Google account). */
    suspend fun beginSignIn(): IntentSender? {
        val result = try {
            oneTapClient.beginSignIn(
                BeginSignInRequest.builder()
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).build()
                    )
                    .build()
            ).await()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
        return result?.pendingIntent?.intentSender
    }

    fun getSignInCredential(intent: Intent): SignInCredential = oneTapClient.getSignInCredentialFromIntent(intent)

    /** Signs in to Firebase with the chooser's credential; isLoggedIn tells whether that worked. */
    suspend fun signInWithIntent(intent: Intent): SignInResult {
        val credential = getSignInCredential(intent)
        val firebaseCredential = GoogleAuthProvider.getCredential(credential.googleIdToken, null)
        val signedIn = try {
            auth.signInWithCredential(firebaseCredential).await()
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
        return SignInResult(credential, signedIn)
    }

    suspend fun signOut() {
        oneTapClient.signOut().await()
    }
}
