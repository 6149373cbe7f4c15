/*
 * Models the current user as either anonymous or authenticated; only an authenticated user with a
 * verified email counts as verified.
 */
package com.vn.talvivan.feature.user

sealed class User {

    val isAuthenticated: Boolean
        get() = this is AuthenticatedUser

    val isVerified: Boolean
        get() = this is AuthenticatedUser && this.emailVerified

    object AnonymousUser : User()

    data class AuthenticatedUser(
        val emailVerified: Boolean = false
    ) : User()

}
