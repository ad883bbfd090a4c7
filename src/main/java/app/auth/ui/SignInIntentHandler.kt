package app.auth.ui

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import auth.state.AuthViewModel
import events.SignInResultEvent
import repository.AuthRepository

class SignInIntentHandler(
    private val authRepository: AuthRepository,
    private val signInRequest: ActivityResult,
    private val signInResultSink: AuthViewModel,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        // A result with no data intent makes no repository call and sends no event; loading ends
        // either way.
        signInRequest.data?.let { intent ->
            val result = authRepository.signInWithIntent(intent)
            signInResultSink.handleEvent(SignInResultEvent(result, true))
        }
        loadingState.value = false
    }
}
