/*
 * Sets ClarificationFragment's errorHandler field. injectMembers takes a DefaultErrorHandler from
 * the provider and passes it to the static injectErrorHandler, which assigns it directly to the
 * fragment's field. The field is written from this class, so it must not be private.
 */
package com.vn.talvivan.feature.main.analysis;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClarificationFragment_MembersInjector implements MembersInjector<ClarificationFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public ClarificationFragment_MembersInjector(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ClarificationFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new ClarificationFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ClarificationFragment instance) {
    // A new get() runs on every injection, so injecting the fragment again overwrites the field
    // with the provider's current result.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ClarificationFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
