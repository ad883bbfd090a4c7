package com.obvabex.briralix.feature_auth.domain.enums

/**
 * How the user signed in; UserData defaults to EMAIL.
 */
enum class SignInMethod {
    EMAIL
}
