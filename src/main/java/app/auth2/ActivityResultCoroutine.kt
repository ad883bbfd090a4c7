package app.auth2

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import auth.state.AuthViewModel
import signin.SignInClient
import signinevent.SignInResult

/**
 * With no result data this returns early and loadingState is not reset.
 */
suspend fun activityResultCoroutine(
    signInClient: SignInClient,
    activityResult: ActivityResult,
    authViewModel: AuthViewModel,
    loadingState: MutableState<Boolean>
) {
    // Get the intent data from the activity result
    val intent = activityResult.data ?: return
    
    // Get the sign-in credential
    val signInCredential = signInClient.getSignInCredential(intent)
    val signInResult = SignInResult(signInCredential, false)
    authViewModel.handleEvent(signInResult)
    // Cleared only after handleEvent returns, and only when the result carried data.
    loadingState.value = false
}
