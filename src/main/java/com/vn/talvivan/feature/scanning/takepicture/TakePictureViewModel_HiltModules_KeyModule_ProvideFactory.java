/*
 * Supplies the TakePictureViewModel key string to Dagger; create() always returns one shared
 * factory, and get() delegates to the static provide().
 */
package com.vn.talvivan.feature.scanning.takepicture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakePictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TakePictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(TakePictureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on first use of create(), and class-loading rules make that
   * one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TakePictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TakePictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
