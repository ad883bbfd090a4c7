package app.state

import app.auth.UiState

/** The call is under way. */
data object LoadingState : UiState

/** The call failed; message is what the user sees. */
data class ErrorResult(val message: String) : UiState
