package app.auth

import com.obvabex.briralix.feature_auth.domain.models.UserData

/** What one of UserRepository's account calls sends: the states in app.state, or an outcome here. */
interface UiState

/** The account was made and its users document written. */
data class UserSignedIn(val email: String) : UiState

/** The signed-in user's users document; null when there is none. */
data class UserResult(val user: UserData?) : UiState

/** Signed in with e-mail and password. */
data class UserReauthenticated(val email: String) : UiState

data object ResetPasswordLinkSent : UiState

data object PasswordChanged : UiState
