package state

/** Where the purchases login stands (auth.LoginStateHolder). */
enum class LoginState { IN_PROGRESS }
