package app.auth.ui

import events.AuthEvent

/** The Google sign-in client under the names the sign-in result handlers use. */
typealias SignInClient = repository.AuthRepository
typealias ISignInSource = repository.AuthRepository

/** Where a sign-in result is reported: AuthViewModel. */
fun interface OnAuthEvent {
    fun onEvent(event: AuthEvent)
}
