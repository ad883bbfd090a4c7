// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here: an account store kept in memory for the process. Signing up makes an account, signing in
// checks its password, a Google credential signs in to (or makes) the account of its Google
// e-mail, and signing out clears the current user. Only the members the program's code calls.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    /** Accounts by e-mail address. */
    private val accounts = mutableMapOf<String, FirebaseUser>()

    /** The signed-in user; null once signed out. Each change is told to the auth state listeners. */
    var currentUser: FirebaseUser? = null
        private set(value) {
            field = value
            listeners.forEach(::tell)
        }

    private val listeners = mutableListOf<AuthStateListener>()

    /** Told, on the main thread as in Firebase, of each sign-in and sign-out and of the state when added. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        tell(listener)
    }

    private fun tell(listener: AuthStateListener) {
        Handler(Looper.getMainLooper()).post { listener.onAuthStateChanged(this) }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email in accounts) {
            return Tasks.forException(FirebaseAuthException("The e-mail address is already used by another account."))
        }
        if (password.length < MIN_PASSWORD_LENGTH) {
            return Tasks.forException(FirebaseAuthException("The password must have at least $MIN_PASSWORD_LENGTH characters."))
        }
        val user = FirebaseUser("user${accounts.size + 1}", email, password)
        accounts[email] = user
        return signedIn(user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = accounts[email]
            ?: return Tasks.forException(FirebaseAuthException("There is no account for this e-mail address."))
        if (user.password != password) {
            return Tasks.forException(FirebaseAuthException("The password is incorrect."))
        }
        return signedIn(user)
    }

    /** Signs in with a Google credential: the account of its e-mail, made on first use. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val email = credential.email
        val user = accounts.getOrPut(email) { FirebaseUser("user${accounts.size + 1}", email, null) }
        return signedIn(user)
    }

    /** Records a reset link as sent to the account's e-mail; fails for an unknown address. */
    fun sendPasswordResetEmail(email: String): Task<Void?> {
        val user = accounts[email]
            ?: return Tasks.forException(FirebaseAuthException("There is no account for this e-mail address."))
        user.resetLinksSent++
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        internal const val MIN_PASSWORD_LENGTH = 6

        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** What a finished sign-in gives: the user it signed in. */
class AuthResult(val user: FirebaseUser)

/** A sign-in failure; its message is what the screens show. */
class FirebaseAuthException(message: String) : Exception(message)
