/*
 * Supplies AuthorizationApi through AuthorizationModule.provideAuthorizationService, using the
 * Retrofit that retrofitProvider yields at call time. Retrofit is looked up only when get() runs,
 * so building the factory does not build the network stack.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.feature.authentication.data.AuthorizationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideAuthorizationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApi get() {
    return provideAuthorizationService(retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideAuthorizationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideAuthorizationServiceFactory(retrofitProvider);
  }

  /**
   * Any null from the module surfaces here as a NullPointerException instead of reaching an
   * injection site.
   */
  public static AuthorizationApi provideAuthorizationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAuthorizationService(retrofit));
  }
}
