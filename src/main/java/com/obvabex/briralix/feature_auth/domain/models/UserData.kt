/*
 * Immutable user profile record whose defaults describe an e-mail sign-in with an empty id and
 * email, and a null name and photo.
 */
package com.obvabex.briralix.feature_auth.domain.models

import com.obvabex.briralix.feature_auth.domain.enums.SignInMethod

data class UserData(
    val name: String? = null,
    val email: String = "",
    val userId: String = "",
    val profilePhoto: String? = null,
    val method: SignInMethod = SignInMethod.EMAIL
) {
    companion object {
        /** A new e-mail account's document. */
        fun default(userId: String, userEmail: String, displayName: String): UserData =
            UserData(name = displayName, email = userEmail, userId = userId)
    }
}
