package app.repository

import app.auth.UiState
import kotlinx.coroutines.flow.Flow

/**
 * The account calls app/auth/AuthRepositoryImpl.kt carries out. Each flow sends LoadingState
 * first, then the outcome (an app.auth result or app.state.ErrorResult), and stays open until its
 * collector stops.
 */
interface UserRepository {
    /** Makes the account (sign-up) and its users document. */
    fun signIn(email: String, password: String, nameTobeUsed: String): Flow<UiState?>

    fun fetchUser(): Flow<UiState?>

    /** Signs in with e-mail and password. */
    fun reauthenticate(email: String, password: String): Flow<UiState?>

    /** Sends a password reset link to the e-mail. */
    fun sendEmailLink(email: String): Flow<UiState?>

    fun changePassword(currentPassword: String, newPassword: String): Flow<UiState?>

    fun resetPassword(newPassword: String): Flow<UiState?>
}
