/*
 * Supplies the MoleLocationViewModel key string to Dagger's key set through one shared factory
 * instance.
 */
package com.vn.talvivan.feature.molemapper.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(MoleLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only on the first create call, which builds the instance
     * lazily.
     */
    private static final MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
