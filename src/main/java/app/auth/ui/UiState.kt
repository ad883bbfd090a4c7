package app.auth.ui

/** The sign-in state RefreshSessionContinuation reads: whether the paywall should open next. */
data class UiState(val shouldOpenPaywall: Boolean = false)
