/*
 * Builds the app's HTTP stack. An OkHttpClient runs every request through AccessTokenInterceptor,
 * and a Retrofit on top of it parses JSON with Gson and resolves relative paths against the
 * backend URL. Modules that create API services from this Retrofit share its one client and base
 * URL.
 */
package com.vn.talvivan.di

import com.vn.talvivan.core.interceptor.AccessTokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * The JVM system property that points the app at its backend.
     */
    const val BACKEND_URL_PROPERTY = "talvivan.backend.url"

    private const val DEFAULT_BACKEND_URL = "http://127.0.0.1:8080/"

    /**
     * The backend base URL from [BACKEND_URL_PROPERTY], ending in "/" as Retrofit requires.
     */
    fun backendBaseUrl(): String {
        // A missing, empty or whitespace-only property falls back to the default. For example, "
        // " trims to empty and yields DEFAULT_BACKEND_URL.
        val url = System.getProperty(BACKEND_URL_PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() }
            ?: DEFAULT_BACKEND_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    @Provides
    @Singleton
    fun provideOkHttp(accessTokenInterceptor: AccessTokenInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(accessTokenInterceptor)
            .build()

    /**
     * backendBaseUrl is read once, when the singleton Retrofit is first built. Setting the
     * property later does not change it.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(backendBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
