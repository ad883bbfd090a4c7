// Stand-in for Firebase Authentication's user (com.google.firebase:firebase-auth), which is not
// served here: one account of the in-memory store in FirebaseAuth.kt. Only the members the
// program's code calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    /** Null for an account made by Google sign-in, which has no password. */
    internal var password: String?
) {
    /** The account's display name; none is kept for these accounts. */
    val displayName: String? = null

    /** How many password reset links were sent to this account. */
    var resetLinksSent = 0
        internal set

    /** Succeeds when the credential is this account's e-mail and password. */
    fun reauthenticate(credential: AuthCredential): Task<Void?> =
        if (credential.email == email && credential.password == password) Tasks.forResult(null)
        else Tasks.forException(FirebaseAuthException("The password is incorrect."))

    fun updatePassword(newPassword: String): Task<Void?> {
        if (newPassword.length < FirebaseAuth.MIN_PASSWORD_LENGTH) {
            return Tasks.forException(FirebaseAuthException("The password must have at least ${FirebaseAuth.MIN_PASSWORD_LENGTH} characters."))
        }
        password = newPassword
        return Tasks.forResult(null)
    }
}
