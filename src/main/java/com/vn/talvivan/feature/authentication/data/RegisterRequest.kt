package com.vn.talvivan.feature.authentication.data

import com.google.gson.annotations.SerializedName

/**
 * Gson writes userEmail under the JSON key "email".
 */
data class RegisterRequest(
    @SerializedName("email")
    val userEmail: String,
    val password: String,
    val userType: String
)
