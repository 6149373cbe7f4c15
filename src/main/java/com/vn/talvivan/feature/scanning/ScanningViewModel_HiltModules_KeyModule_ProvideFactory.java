/*
 * Provides the view model key string as a Factory. get and provide both delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that ever returns null.
 */
package com.vn.talvivan.feature.scanning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanningViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
