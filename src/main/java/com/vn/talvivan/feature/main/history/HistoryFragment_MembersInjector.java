/*
 * Fills the errorHandler field of a HistoryFragment. injectMembers asks the held provider for a
 * DefaultErrorHandler and passes it to the static injectErrorHandler, which assigns the field
 * directly. The field therefore has to stay reachable from this package.
 */
package com.vn.talvivan.feature.main.history;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public HistoryFragment_MembersInjector(Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new HistoryFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice fetches a
    // handler twice.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HistoryFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
