/*
 * Exposes KeyModule.provide as a factory. Both get() and the static provide return the key string
 * from OurPartnersViewModel_HiltModules.KeyModule, passing it through
 * Preconditions.checkNotNullFromProvides so that a null result throws. create hands out one shared
 * instance from a holder class loaded on first use.
 */
package com.vn.talvivan.feature.main.home.partners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OurPartnersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
