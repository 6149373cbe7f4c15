/*
 * Injects a DefaultErrorHandler into a RetryCaptureFragment. injectMembers takes one value from
 * the stored provider, and injectErrorHandler writes it straight into the fragment's errorHandler
 * field, which therefore cannot be private.
 */
package com.vn.talvivan.feature.retrycapture;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetryCaptureFragment_MembersInjector implements MembersInjector<RetryCaptureFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public RetryCaptureFragment_MembersInjector(Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<RetryCaptureFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new RetryCaptureFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(RetryCaptureFragment instance) {
    // Nothing is caught here, so a provider that throws leaves errorHandler at its initial value.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(RetryCaptureFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
