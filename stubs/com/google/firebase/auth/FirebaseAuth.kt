// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served
// here. It holds only the members the program's code calls, and nobody is ever signed in:
// currentUser is always null. Signing in is another issue's job.
package com.google.firebase.auth

class FirebaseAuth private constructor() {

    /** Nobody is signed in with this stand-in. */
    val currentUser: FirebaseUser? = null

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
