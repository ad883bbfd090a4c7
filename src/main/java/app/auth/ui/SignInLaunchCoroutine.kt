package app.auth.ui

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import events.SignInResultEvent

/**
 * ResultHandler kind 1: like HandleSignInResult, signs in with the chooser's result and reports it
 * to onResult; a result with no data only ends the loading.
 */
suspend fun SignInLaunchCoroutine(
    signInClient: SignInClient,
    activityResult: ActivityResult,
    onResult: OnAuthEvent,
    loadingState: MutableState<Boolean>
) {
    val intent = activityResult.data ?: run {
        loadingState.value = false
        return
    }
    onResult.onEvent(SignInResultEvent(signInClient.signInWithIntent(intent), true))
    loadingState.value = false
}
