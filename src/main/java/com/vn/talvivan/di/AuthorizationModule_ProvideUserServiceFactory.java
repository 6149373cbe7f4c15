/*
 * Supplies UserApi by passing the Retrofit from retrofitProvider to
 * AuthorizationModule.provideUserService, which creates the API proxy. The same singleton Retrofit
 * backs AuthorizationApi, so both share its base URL and OkHttp client.
 */
package com.vn.talvivan.di;

import com.vn.talvivan.feature.user.UserApi;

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
public final class AuthorizationModule_ProvideUserServiceFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserService(retrofitProvider.get());
  }

  public static AuthorizationModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthorizationModule_ProvideUserServiceFactory(retrofitProvider);
  }

  /**
   * Null from the module becomes a NullPointerException rather than an injected null.
   */
  public static UserApi provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideUserService(retrofit));
  }
}
