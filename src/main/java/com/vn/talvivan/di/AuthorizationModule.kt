/*
 * Provides the app-wide authorization and user APIs, both created from the shared Retrofit
 * instance. It also provides the analytics chain: a FirebaseAnalytics for the default FirebaseApp
 * feeds TalvivanAnalytics, together with the application context and the fixed environment value.
 * All four bindings are singletons, so each is built at most once per component.
 */
package com.vn.talvivan.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.vn.talmetec.TalvivanAnalytics
import com.vn.talvivan.feature.authentication.data.AuthorizationApi
import com.vn.talvivan.feature.user.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The environment reported to analytics as the "environment" user property.
 */
private const val ANALYTICS_ENVIRONMENT = "release"

@Module
@InstallIn(SingletonComponent::class)
object AuthorizationModule {
    @Provides
    @Singleton
    fun provideAuthorizationService(retrofit: Retrofit): AuthorizationApi =
        retrofit.create(AuthorizationApi::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    /**
     * What firebase-analytics-ktx's Firebase.analytics returns: the instance for the default
     * FirebaseApp's application context.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    /**
     * Takes its second argument from provideFirebaseAnalytics. FirebaseApp must therefore be
     * initialised before this binding is first requested, since FirebaseApp.getInstance throws
     * otherwise.
     */
    @Provides
    @Singleton
    fun provideTalvivanAnalytics(
        @ApplicationContext context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): TalvivanAnalytics = TalvivanAnalytics(context, firebaseAnalytics, ANALYTICS_ENVIRONMENT)
}
