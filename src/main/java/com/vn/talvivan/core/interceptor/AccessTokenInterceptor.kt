package com.vn.talvivan.core.interceptor

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler
import com.vn.talvivan.di.NetworkModule
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <token>" to the backend's calls while PreferenceHandler holds an
 * access token. Calls to other hosts (articles, images, weather) go out without it, and a request
 * that already carries an Authorization header keeps its own.
 */
class AccessTokenInterceptor @Inject constructor(
    private val preferenceHandler: PreferenceHandler
) : Interceptor {

    private val backendHost: String? by lazy {
        NetworkModule.backendBaseUrl().toHttpUrlOrNull()?.host
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(AUTHORIZATION) != null || request.url.host != backendHost) {
            return chain.proceed(request)
        }
        val token = preferenceHandler.getAccessToken()
        if (token.isNullOrBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(AUTHORIZATION, "Bearer $token")
                .build()
        )
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
