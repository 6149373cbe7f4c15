/*
 * Creates the PaymentService from the shared Retrofit, so payment calls use the backend base URL
 * and the OkHttp client with AccessTokenInterceptor.
 */
package com.vn.talvivan.di

import com.vn.talvivan.feature.payment.data.PaymentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PaymentModule {
    @Provides
    @Singleton
    fun providePaymentService(retrofit: Retrofit): PaymentService =
        retrofit.create(PaymentService::class.java)
}
