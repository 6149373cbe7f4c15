/*
 * Fills two DefaultErrorHandler fields on an already constructed AuthenticationFragment, each from
 * its own provider. injectMembers asks each provider for a value once per call and passes it to a
 * static setter that writes the fragment field directly. The fragment must exist before injection,
 * and each provider decides whether a fresh or a shared handler comes back.
 */
package com.vn.talvivan.feature.authentication;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  private final Provider<DefaultErrorHandler> errorHandllerProvider;

  public AuthenticationFragment_MembersInjector(
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<DefaultErrorHandler> errorHandllerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.errorHandllerProvider = errorHandllerProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<DefaultErrorHandler> errorHandllerProvider) {
    return new AuthenticationFragment_MembersInjector(errorHandlerProvider, errorHandllerProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // errorHandler is set first and errorHandller second, with one get() on each provider per
    // injection.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandller(instance, errorHandllerProvider.get());
  }

  /**
   * Static, so a caller that already holds a handler can set the field without going through a
   * provider.
   */
  public static void injectErrorHandler(AuthenticationFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectErrorHandller(AuthenticationFragment instance,
      DefaultErrorHandler errorHandller) {
    instance.errorHandller = errorHandller;
  }
}
