/*
 * Fills the injected field of a FaqFragment that already exists, instead of constructing it.
 * injectMembers pulls a DefaultErrorHandler from the provider and routes it through the static
 * injectErrorHandler, which writes the field.
 */
package com.vn.talvivan.feature.scanning.faq;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public FaqFragment_MembersInjector(Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new FaqFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(FaqFragment instance, DefaultErrorHandler errorHandler) {
    // Assigns the field directly with no null check, so errorHandler must not be private in
    // FaqFragment.
    instance.errorHandler = errorHandler;
  }
}
