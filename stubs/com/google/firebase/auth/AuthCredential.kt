// Stand-in for Firebase Authentication's credentials (com.google.firebase:firebase-auth), which
// are not served here: an e-mail with its password, or a Google ID token. Only the members the
// program's code calls.
package com.google.firebase.auth

/** The account's e-mail, and the password it must have (null for a Google credential). */
class AuthCredential internal constructor(val email: String, val password: String?)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = AuthCredential(email, password)
}

object GoogleAuthProvider {
    /** The ID token of the Play services stand-in is the Google account's e-mail. */
    @JvmStatic
    fun getCredential(idToken: String?, @Suppress("UNUSED_PARAMETER") accessToken: String?): AuthCredential =
        AuthCredential(idToken.orEmpty(), null)
}
