package com.vn.talvivan.feature.authentication.data

/**
 * Property names are the JSON keys of the login response.
 */
data class LoginData(
    val token: String,
    val stripe_customer_id: String
)
