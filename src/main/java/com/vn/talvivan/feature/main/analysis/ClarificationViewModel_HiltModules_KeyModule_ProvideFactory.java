/*
 * Serves ClarificationViewModel's key string as a Factory<String>. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() hands out the same single instance
 * every time.
 */
package com.vn.talvivan.feature.main.analysis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClarificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClarificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClarificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE only when create() first touches it, through lazy class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ClarificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClarificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
