// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here. It holds only the members the program's code calls, and nobody is signed in (currentUser
// is null) unless a test signs a user in through signInForTest. Signing in is another issue's job.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    /** Nobody is signed in with this stand-in unless a test has signed a user in. */
    var currentUser: FirebaseUser? = null
        private set

    /** Test-only: signs [user] in (null signs out), as a completed sign-in would. */
    fun signInForTest(user: FirebaseUser?) {
        currentUser = user
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
