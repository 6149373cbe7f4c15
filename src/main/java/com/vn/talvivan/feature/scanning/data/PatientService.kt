/*
 * Declares the Retrofit HTTP API the scanning feature uses for price lookup, listing and fetching
 * analysis requests, image upload, scan submission, follow-up questions and support messages. Each
 * call is a suspend function returning a Retrofit Response, so callers run it in a coroutine and
 * must check the status before reading a body that may be null on failure.
 */
package com.vn.talvivan.feature.scanning.data

import com.vn.talvivan.feature.scanning.data.model.ContactUsRequest
import com.vn.talvivan.feature.scanning.data.model.FollowUpQuestionRequest
import com.vn.talvivan.feature.scanning.data.model.GetPatientAnalysisResponseWrapper
import com.vn.talvivan.feature.scanning.data.model.GetPatientRequestsResponseWrapper
import com.vn.talvivan.feature.scanning.data.model.PostRequestResponseWrapper
import com.vn.talvivan.feature.scanning.data.model.QuestionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PatientService {
    /**
     * The leading slash makes each path absolute, so it replaces any path in the base URL instead
     * of being appended.
     */
    @GET("/api/v1/patient/localprice")
    suspend fun getConsultationPrice(@Query("currency") currency: String): Response<GetConsultationPriceResponse>

    @GET("/api/v1/patient/requests")
    suspend fun getPatientRequests(): Response<GetPatientRequestsResponseWrapper>

    /**
     * Retrofit substitutes the request id, URL-encoded, into the {id} segment.
     */
    @GET("/api/v1/patient/requests/{id}")
    suspend fun getAnalysisResult(@Path("id") requestId: String): Response<GetPatientAnalysisResponseWrapper>

    @POST("/api/v1/patient/post_image")
    suspend fun postPatientImage(@Body postImageRequest: PostImageRequest): Response<PostImageResponse>

    @POST("/api/v1/patient/requests")
    suspend fun postPatientScanningData(@Body questionRequest: QuestionRequest): Response<PostRequestResponseWrapper>

    /**
     * With a Unit body, only the HTTP status shows success.
     */
    @POST("/api/v1/patient/medicalQuestion")
    suspend fun postFollowUpQuestion(@Body questionRequest: FollowUpQuestionRequest): Response<Unit>

    @POST("/api/v1/patient/appsupport")
    suspend fun postSupportContactForm(@Body contactUsRequest: ContactUsRequest): Response<Unit>

    @POST("/api/v1/public/support")
    suspend fun postPublicSupportContactForm(@Body contactUsRequest: ContactUsRequest): Response<Unit>
}
