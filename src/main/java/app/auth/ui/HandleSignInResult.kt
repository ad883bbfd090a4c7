package app.auth.ui

import androidx.activity.result.ActivityResult
import events.SignInResultEvent

suspend fun HandleSignInResult(
    signInLauncherSource: ISignInSource,
    intentSource: ActivityResult,
    onResult: OnAuthEvent,
    isLoading: androidx.compose.runtime.MutableState<Boolean>
) {
    val intent = intentSource.data ?: run {
        isLoading.value = false
        return
    }
    // With a data intent, loading ends only after signInWithIntent returns and the event has been sent.
    val result = signInLauncherSource.signInWithIntent(intent)
    onResult.onEvent(SignInResultEvent(result, isLoggedIn = true))
    isLoading.value = false
}
