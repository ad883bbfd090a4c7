package app.util

import com.google.firebase.auth.FirebaseAuth

/** The signed-in user's id; empty when nobody is signed in. */
fun currentUserId(): String = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
