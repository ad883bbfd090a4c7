package app.auth2

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import auth.state.AuthViewModel
import signin.SignInClient
import signinevent.SignInResult

/**
 * loadingState is reset whether or not the result carries data.
 */
suspend fun activityResultCoroutine(
    signInClient: SignInClient,
    activityResult: ActivityResult,
    authViewModel: AuthViewModel,
    loadingState: MutableState<Boolean>
) {
    try {
        // Get the intent data from the activity result
        val intent = activityResult.data ?: return
    
        // Get the sign-in credential
        val signInCredential = signInClient.getSignInCredential(intent)
        val signInResult = SignInResult(signInCredential, false)
        authViewModel.handleEvent(signInResult)
    } finally {
        // Cleared on every exit path.
        loadingState.value = false
    }
}
