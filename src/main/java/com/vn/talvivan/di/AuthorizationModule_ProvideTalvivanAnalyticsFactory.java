/*
 * Supplies TalvivanAnalytics by passing the application context and the FirebaseAnalytics instance
 * to AuthorizationModule.provideTalvivanAnalytics. Both come from their providers and are read on
 * every get(), in argument order: context first, then analytics. Each call builds a new object, so
 * the singleton scope recorded in @ScopeMetadata is what keeps one analytics wrapper for the app.
 */
package com.vn.talvivan.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vn.talmetec.TalvivanAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AuthorizationModule_ProvideTalvivanAnalyticsFactory implements Factory<TalvivanAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AuthorizationModule_ProvideTalvivanAnalyticsFactory(Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public TalvivanAnalytics get() {
    return provideTalvivanAnalytics(contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AuthorizationModule_ProvideTalvivanAnalyticsFactory create(Provider<Context> contextProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AuthorizationModule_ProvideTalvivanAnalyticsFactory(contextProvider, firebaseAnalyticsProvider);
  }

  /**
   * A null TalvivanAnalytics from the module throws NullPointerException here.
   */
  public static TalvivanAnalytics provideTalvivanAnalytics(Context context, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideTalvivanAnalytics(context, firebaseAnalytics));
  }
}
