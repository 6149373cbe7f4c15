/*
 * Sets the errorHandller field of an already constructed ChangeEmailFragment from a
 * DefaultErrorHandler provider. injectMembers reads the provider once per call and passes the
 * value to the static setter. The setter writes the field directly, so that field cannot be
 * private.
 */
package com.vn.talvivan.feature.change_email;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<DefaultErrorHandler> errorHandllerProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<DefaultErrorHandler> errorHandllerProvider) {
    this.errorHandllerProvider = errorHandllerProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<DefaultErrorHandler> errorHandllerProvider) {
    return new ChangeEmailFragment_MembersInjector(errorHandllerProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectErrorHandller(instance, errorHandllerProvider.get());
  }

  public static void injectErrorHandller(ChangeEmailFragment instance,
      DefaultErrorHandler errorHandller) {
    instance.errorHandller = errorHandller;
  }
}
