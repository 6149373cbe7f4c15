/*
 * Builds UserProvider objects for Dagger from an AuthenticationService: get() pulls the service
 * from the stored provider on every call and passes it to the static newInstance, so each get()
 * call constructs a new UserProvider.
 */
package com.vn.talvivan.feature.user;

import com.vn.talvivan.feature.authentication.domain.AuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProvider_Factory implements Factory<UserProvider> {
  private final Provider<AuthenticationService> authServiceProvider;

  public UserProvider_Factory(Provider<AuthenticationService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public UserProvider get() {
    return newInstance(authServiceProvider.get());
  }

  public static UserProvider_Factory create(
      Provider<AuthenticationService> authServiceProvider) {
    return new UserProvider_Factory(authServiceProvider);
  }

  /**
   * Callable directly when an AuthenticationService instance is already available, without going
   * through the provider.
   */
  public static UserProvider newInstance(AuthenticationService authService) {
    return new UserProvider(authService);
  }
}
