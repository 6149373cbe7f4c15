/*
 * Supplies the ChangeEmailViewModel key string as a Factory. create returns one shared instance
 * kept in a holder class. Both get() and provide() return the KeyModule string after a not-null
 * check.
 */
package com.vn.talvivan.feature.change_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(ChangeEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class on the first create() call, which makes creating the single
   * instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
