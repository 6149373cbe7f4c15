/*
 * Supplies HistoryViewModel's string key by delegating to KeyModule.provide.
 * checkNotNullFromProvides fails if that returns null. create hands out one shared instance held
 * in InstanceHolder, which is built on first use through class initialization.
 */
package com.vn.talvivan.feature.main.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the HistoryViewModel key, shared through a single instance.
 */
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
