/*
 * Builds AuthenticationViewModel instances from an AuthenticationService and a UserProvider.
 * create wraps the two providers in a factory. get() resolves both providers and delegates to
 * newInstance, which is the only place that calls the view model constructor. Callers that already
 * hold both values can call newInstance directly.
 */
package com.vn.talvivan.feature.authentication;

import com.vn.talvivan.feature.authentication.domain.AuthenticationService;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UserProvider> userProvider;

  public AuthenticationViewModel_Factory(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserProvider> userProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.userProvider = userProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Both providers are queried on every call, so this factory keeps no view model and no
    // dependency between calls.
    return newInstance(authenticationServiceProvider.get(), userProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserProvider> userProvider) {
    return new AuthenticationViewModel_Factory(authenticationServiceProvider, userProvider);
  }

  public static AuthenticationViewModel newInstance(
      AuthenticationService authenticationService, UserProvider userProvider) {
    return new AuthenticationViewModel(authenticationService, userProvider);
  }
}
