/*
 * Builds FaqProvider from a FaqEvents provider. create wraps the provider once, and each get
 * resolves a FaqEvents and passes it to newInstance.
 */
package com.vn.talvivan.feature.scanning.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqProvider_Factory implements Factory<FaqProvider> {
  private final Provider<FaqEvents> faqEventsProvider;

  public FaqProvider_Factory(Provider<FaqEvents> faqEventsProvider) {
    this.faqEventsProvider = faqEventsProvider;
  }

  @Override
  public FaqProvider get() {
    // Whether this is the same FaqEvents that FaqViewModel receives depends on how that binding is
    // scoped.
    return newInstance(faqEventsProvider.get());
  }

  public static FaqProvider_Factory create(Provider<FaqEvents> faqEventsProvider) {
    return new FaqProvider_Factory(faqEventsProvider);
  }

  public static FaqProvider newInstance(FaqEvents faqEvents) {
    return new FaqProvider(faqEvents);
  }
}
