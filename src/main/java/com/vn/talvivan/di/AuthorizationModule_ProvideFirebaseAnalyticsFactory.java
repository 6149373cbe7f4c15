/*
 * Supplies FirebaseAnalytics through AuthorizationModule.provideFirebaseAnalytics, which needs no
 * inputs, so the factory holds no state.
 */
package com.vn.talvivan.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics();
  }

  /**
   * With no providers to hold, one shared instance serves every caller. InstanceHolder defers
   * creating it until create() is first called.
   */
  public static AuthorizationModule_ProvideFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics provideFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideFirebaseAnalytics());
  }

  private static final class InstanceHolder {
    private static final AuthorizationModule_ProvideFirebaseAnalyticsFactory INSTANCE = new AuthorizationModule_ProvideFirebaseAnalyticsFactory();
  }
}
