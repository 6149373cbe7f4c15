/*
 * Hands Dagger the MoleMapperSelectEntryViewModel key string for its key set, through one shared
 * factory instance.
 */
package com.vn.talvivan.feature.molemapper.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls KeyModule.provide and throws if it yields null.
    return Preconditions.checkNotNullFromProvides(MoleMapperSelectEntryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded only on the first create call, which makes creation of the single
     * instance lazy.
     */
    private static final MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
