package app.state

/**
 * What the sign-in screens show: the fields the user types, their errors, and errorMessage, the
 * last account call's failure. An empty error means none.
 */
data class AuthUiState(
    val name: String = "",
    val email: String = "",
    val emailError: String = "",
    val password: String = "",
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmPasswordInput: String = "",
    val confirmPasswordError: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val message: String = ""
)
