/*
 * Holds the one user-info field read here: whether the email is verified.
 */
package com.vn.talvivan.feature.user

data class UserInfoData(
    val emailVerified: Boolean
)
