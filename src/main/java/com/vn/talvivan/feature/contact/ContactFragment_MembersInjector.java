/*
 * Sets the errorHandler field of an existing ContactFragment from a DefaultErrorHandler provider.
 * injectMembers fetches one handler per call and writes it through the static injectErrorHandler.
 * Callers that already hold a handler can call that setter directly.
 */
package com.vn.talvivan.feature.contact;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public ContactFragment_MembersInjector(Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new ContactFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(ContactFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
