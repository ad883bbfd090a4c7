package signinevent

import com.google.android.gms.auth.api.identity.SignInCredential
import events.AuthEvent

/**
 * The Google account the chooser gave; isLoggedIn tells whether Firebase is already signed in with
 * it, otherwise AuthViewModel signs in.
 */
data class SignInResult(val credential: SignInCredential, val isLoggedIn: Boolean) : AuthEvent
