/*
 * Builds FaqViewModel from a FaqProvider and a FaqEvents. create stores both providers, and get
 * resolves them in constructor order and passes them to newInstance. FaqProvider's own factory
 * also takes a FaqEvents provider, so the view model and its provider share one FaqEvents only if
 * that binding is scoped.
 */
package com.vn.talvivan.feature.scanning.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqProvider> faqProvider;

  private final Provider<FaqEvents> faqEventsProvider;

  public FaqViewModel_Factory(Provider<FaqProvider> faqProvider,
      Provider<FaqEvents> faqEventsProvider) {
    this.faqProvider = faqProvider;
    this.faqEventsProvider = faqEventsProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(faqProvider.get(), faqEventsProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqProvider> faqProvider,
      Provider<FaqEvents> faqEventsProvider) {
    return new FaqViewModel_Factory(faqProvider, faqEventsProvider);
  }

  public static FaqViewModel newInstance(FaqProvider faqProvider, FaqEvents faqEvents) {
    return new FaqViewModel(faqProvider, faqEvents);
  }
}
