/*
 * Retrofit endpoints for the signed-in user: posting an email change and fetching user info.
 */
package com.vn.talvivan.feature.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {
    /**
     * Response<Unit> means callers judge success only by the HTTP status, since no body is parsed.
     */
    @POST("/api/v1/auth/change-email")
    suspend fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest): Response<Unit>

    @GET("/api/v1/patient/userinfo")
    suspend fun getUserInfo(): Response<UserInfoResponse>
}
