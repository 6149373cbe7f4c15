package com.vn.talvivan.feature.authentication.data

/**
 * The login fields sit under the JSON key "data".
 */
data class LoginResponse(
    val data: LoginData
)
