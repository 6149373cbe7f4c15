/*
 * Supplies FaqEvents, which needs no dependencies, so create returns one shared factory held in a
 * lazily initialised holder class, while each get builds a new FaqEvents.
 */
package com.vn.talvivan.feature.scanning.faq;

import dagger.internal.Factory;

public final class FaqEvents_Factory implements Factory<FaqEvents> {
  @Override
  public FaqEvents get() {
    return newInstance();
  }

  public static FaqEvents_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqEvents newInstance() {
    return new FaqEvents();
  }

  private static final class InstanceHolder {
    private static final FaqEvents_Factory INSTANCE = new FaqEvents_Factory();
  }
}
