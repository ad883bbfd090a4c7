package signin

/** The Google sign-in client under the name the sign-in coroutines use. */
typealias SignInClient = repository.AuthRepository
