package com.vn.talvivan.feature.authentication.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths start with "/", like UserApi's, so Retrofit drops any path segment of the base URL.
 */
interface AuthorizationApi {
    @POST("/api/v1/auth/register")
    suspend fun registerUser(@Body registerRequest: RegisterRequest): Response<Unit>

    @POST("/api/v1/auth/login")
    suspend fun loginUser(@Body loginRequest: LoginRequest): Response<LoginResponse>
}
