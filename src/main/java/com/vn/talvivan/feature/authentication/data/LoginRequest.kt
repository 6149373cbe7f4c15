package com.vn.talvivan.feature.authentication.data

import com.google.gson.annotations.SerializedName

/**
 * Gson writes userEmail under the JSON key "email".
 */
data class LoginRequest(
    @SerializedName("email")
    val userEmail: String,
    val password: String
)
