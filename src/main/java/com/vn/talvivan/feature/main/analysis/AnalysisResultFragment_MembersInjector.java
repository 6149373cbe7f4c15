/*
 * Sets AnalysisResultFragment's errorHandler field. injectMembers takes a DefaultErrorHandler from
 * the provider and passes it to the static injectErrorHandler, which assigns it straight to the
 * fragment's field. The field therefore has to be reachable from this class and cannot be private.
 */
package com.vn.talvivan.feature.main.analysis;

import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisResultFragment_MembersInjector implements MembersInjector<AnalysisResultFragment> {
  private final Provider<DefaultErrorHandler> errorHandlerProvider;

  public AnalysisResultFragment_MembersInjector(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AnalysisResultFragment> create(
      Provider<DefaultErrorHandler> errorHandlerProvider) {
    return new AnalysisResultFragment_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AnalysisResultFragment instance) {
    // The handler is requested on each call, so injecting the same fragment again replaces the
    // field with whatever the provider then returns.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(AnalysisResultFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
