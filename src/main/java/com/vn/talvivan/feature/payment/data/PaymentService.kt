/*
 * Retrofit interface for two POST calls. The payment intent call sends a
 * CreatePaymentIntentRequest body and returns the full Response, so callers can check the status.
 * The ephemeral key call sends only query parameters and returns the raw body.
 */
package com.vn.talvivan.feature.payment.data

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentService {
    @POST("api/v1/patient/create_payment_intent")
    suspend fun createPaymentIntent(
        @Body createPaymentIntentRequest: CreatePaymentIntentRequest
    ) : Response<CreatePaymentIntentResponse>


    /**
     * The leading slash makes this path resolve from the host root. The relative path above
     * resolves against the base URL's path instead.
     */
    @POST("/api/v1/patient/ephemeral_keys")
    suspend fun createEphemeralKey(
        @Query(value = "api_version") stripeVersion: String,
        @Query(value = "customer_id") stripeCustomerId: String,
    ): ResponseBody
}
