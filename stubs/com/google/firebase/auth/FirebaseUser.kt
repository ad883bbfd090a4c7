// Stand-in for Firebase Authentication's signed-in user (com.google.firebase:firebase-auth), which
// is not served here; only the members the program's code calls.
package com.google.firebase.auth

abstract class FirebaseUser {
    abstract val uid: String
}
