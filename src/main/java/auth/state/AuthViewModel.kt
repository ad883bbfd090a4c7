package auth.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.PasswordChanged
import app.auth.ResetPasswordLinkSent
import app.auth.UiState
import app.auth.UserReauthenticated
import app.auth.UserSignedIn
import app.auth.ui.AuthScreens
import app.auth.ui.OnAuthEvent
import app.nav.routes.AuthState
import app.repository.UserRepository
import app.routes.StartRoute
import app.state.AuthUiState
import app.state.ErrorResult
import app.state.LoadingState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import events.AuthEvent
import events.NavigateAndClearEvent
import events.NavigateUpEvent
import events.SignInResultEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.AuthRepository
import signinevent.SignInResult

/**
 * The sign-in feature's view model. Screens report what happens through handleEvent; the
 * navigation events come out of events once each, for the activity's NavHost to carry out.
 * The account calls go to UserRepository, Google sign-in to AuthRepository; a signed-in user is
 * sent to the app maker's root.
 */
class AuthViewModel(
    private val userRepository: UserRepository,
    private val auth: FirebaseAuth,
    private val googleSignIn: AuthRepository
) : ViewModel(), OnAuthEvent {
    private val pending = Channel<AuthEvent>(Channel.BUFFERED)

    val events: Flow<AuthEvent> = pending.receiveAsFlow()

    val uiState = MutableStateFlow(AuthUiState())

    fun handleEvent(event: AuthEvent) {
        when (event) {
            is SignInResult -> if (event.isLoggedIn) toAppMaker() else signInWithGoogle(event)
            is SignInResultEvent -> handleEvent(event.result)
            else -> pending.trySend(event)
        }
    }

    override fun onEvent(event: AuthEvent) = handleEvent(event)

    fun onNameChange(name: String) = uiState.update { it.copy(name = name, errorMessage = "") }

    fun onEmailChange(email: String) = uiState.update {
        it.copy(email = email, emailError = if (email.isBlank()) "Email can't be empty" else "", errorMessage = "")
    }

    fun onPasswordChange(password: String) = uiState.update { it.copy(password = password, errorMessage = "") }

    fun onNewPasswordChange(password: String) = uiState.update {
        it.copy(
            newPassword = password,
            confirmPasswordError = if (it.confirmPasswordInput.isEmpty() || password == it.confirmPasswordInput) "" else "Password doesn't match",
            errorMessage = ""
        )
    }

    fun onConfirmPasswordChange(password: String) = uiState.update {
        it.copy(
            confirmPasswordInput = password,
            confirmPasswordError = if (password == it.newPassword) "" else "Password doesn't match",
            errorMessage = ""
        )
    }

    /** Signs in with the e-mail and password typed; the password becomes the current one. */
    fun signIn() {
        val state = uiState.value
        run(userRepository.reauthenticate(state.email, state.password)) {
            if (it is UserReauthenticated) {
                uiState.update { s -> s.copy(currentPassword = s.password) }
                toAppMaker()
            }
        }
    }

    /** Makes the account from the name, e-mail and password typed, and signs in with it. */
    fun signUp() {
        val state = uiState.value
        run(userRepository.signIn(state.email, state.password, state.name)) {
            if (it is UserSignedIn) {
                uiState.update { s -> s.copy(currentPassword = s.password) }
                toAppMaker()
            }
        }
    }

    /** Sends a reset link to the e-mail typed, then goes back to sign-in. */
    fun sendResetLink() {
        val email = uiState.value.email
        run(userRepository.sendEmailLink(email)) {
            if (it is ResetPasswordLinkSent) {
                uiState.update { s -> s.copy(message = "A reset link was sent to $email") }
                handleEvent(NavigateUpEvent)
            }
        }
    }

    /** Replaces the current password with the new one typed, then goes back. */
    fun changePassword() {
        val state = uiState.value
        run(userRepository.changePassword(state.currentPassword, state.newPassword)) {
            if (it is PasswordChanged) {
                uiState.update { s -> s.copy(currentPassword = s.newPassword, newPassword = "", confirmPasswordInput = "") }
                handleEvent(NavigateUpEvent)
            }
        }
    }

    /** Signs out of Google and Firebase and goes to sign-in. */
    suspend fun signOut(@Suppress("UNUSED_PARAMETER") context: Context) {
        googleSignIn.signOut()
        auth.signOut()
        uiState.value = AuthUiState()
        handleEvent(NavigateAndClearEvent(AuthScreens.SignIn, AuthState, true))
    }

    /** Runs one account call to its outcome: loading while it runs, its error shown. */
    private fun run(call: Flow<UiState?>, onDone: (UiState) -> Unit) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, errorMessage = "", message = "") }
            val outcome = call.first { it != null && it != LoadingState }!!
            uiState.update { it.copy(isLoading = false, errorMessage = (outcome as? ErrorResult)?.message.orEmpty()) }
            onDone(outcome)
        }
    }

    private fun signInWithGoogle(result: SignInResult) {
        val credential = GoogleAuthProvider.getCredential(result.credential.googleIdToken, null)
        auth.signInWithCredential(credential)
            .addOnSuccessListener { toAppMaker() }
            .addOnFailureListener { e -> uiState.update { it.copy(errorMessage = e.localizedMessage ?: "Something Went Wrong") } }
    }

    private fun toAppMaker() = handleEvent(NavigateAndClearEvent(AuthState, StartRoute, true))
}
