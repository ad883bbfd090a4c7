/*
 * Starts an intent-sender sign-in by setting the loading flag and launching the sender from
 * beginSignIn; a null sender clears the flag and returns, while after a launch the flag stays true
 * until the result is handled.
 */
package app.auth.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

private suspend fun LaunchIntentSenderAction(
    signInLauncherSource: ISignInSource,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, androidx.activity.result.ActivityResult>,
    isLoading: androidx.compose.runtime.MutableState<Boolean>
) {
    isLoading.value = true
    val intentSender = signInLauncherSource.beginSignIn() ?: run {
        isLoading.value = false
        return
    }
    val request = IntentSenderRequest.Builder(intentSender).build()
    launcher.launch(request)
}
