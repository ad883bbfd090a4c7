package events

/**
 * Events the sign-in feature's screens send to AuthViewModel.handleEvent; signinevent.SignInResult
 * is one too.
 */
interface AuthEvent

/** Opens route; when popUpTo is set, the back stack is popped to it first (it stays). */
data class NavigateEvent(val route: Any, val popUpTo: Any? = null) : AuthEvent

/** Opens route after popping the back stack to popUpTo, and also popUpTo itself when inclusive. */
data class NavigateAndClearEvent(val route: Any, val popUpTo: Any, val inclusive: Boolean) : AuthEvent

/** Goes back to the previous screen. */
data object NavigateUpEvent : AuthEvent

/** A Google sign-in result from the chooser, reported by the activity-result handlers. */
data class SignInResultEvent(val result: signinevent.SignInResult, val isLoggedIn: Boolean) : AuthEvent
