package app.auth2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import signin.SignInClient

suspend fun launchIntentSenderCoroutine(
    signInClient: SignInClient,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    loadingState: MutableState<Boolean>
) {
    // Set before sign-in begins. If beginSignIn yields null, nothing is launched and this is
    // reset to false.
    loadingState.value = true
    
    val pendingIntent = signInClient.beginSignIn()
    if (pendingIntent == null) loadingState.value = false
    pendingIntent?.let { intentSender ->
        launcher.launch(IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build())
    }
}
