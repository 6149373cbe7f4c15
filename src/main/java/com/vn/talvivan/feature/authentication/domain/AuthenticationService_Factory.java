/*
 * Creates AuthenticationService objects from a UserApi, an AuthorizationApi and a
 * PreferenceHandler. The factory holds one provider per dependency. get() resolves all three and
 * passes them to newInstance, which calls the service constructor. create is the entry point that
 * takes providers, while newInstance lets a caller that already holds the three values build a
 * service without providers.
 */
package com.vn.talvivan.feature.authentication.domain;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.feature.authentication.data.AuthorizationApi;
import com.vn.talvivan.feature.user.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationService_Factory implements Factory<AuthenticationService> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<AuthorizationApi> authorizationApiProvider;

  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public AuthenticationService_Factory(Provider<UserApi> userApiProvider,
      Provider<AuthorizationApi> authorizationApiProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.userApiProvider = userApiProvider;
    this.authorizationApiProvider = authorizationApiProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public AuthenticationService get() {
    // The arguments follow the constructor's order: user API, then authorization API, then
    // preference handler. Each call resolves a new set of dependencies from the providers.
    return newInstance(userApiProvider.get(), authorizationApiProvider.get(), preferenceHandlerProvider.get());
  }

  public static AuthenticationService_Factory create(Provider<UserApi> userApiProvider,
      Provider<AuthorizationApi> authorizationApiProvider,
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new AuthenticationService_Factory(userApiProvider, authorizationApiProvider, preferenceHandlerProvider);
  }

  public static AuthenticationService newInstance(UserApi userApi,
      AuthorizationApi authorizationApi, PreferenceHandler preferenceHandler) {
    return new AuthenticationService(userApi, authorizationApi, preferenceHandler);
  }
}
