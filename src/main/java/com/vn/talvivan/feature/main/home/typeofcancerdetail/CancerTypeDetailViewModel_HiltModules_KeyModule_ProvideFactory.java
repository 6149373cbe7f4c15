/*
 * Exposes the CancerTypeDetailViewModel map key as a Dagger Factory. get and the static provide
 * both return KeyModule.provide() after a non-null check, and create hands out one shared
 * instance.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the CancerTypeDetailViewModel key, shared through a single instance.
 */
public final class CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancerTypeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, and class initialization
   * makes it a single object.
   */
  private static final class InstanceHolder {
    private static final CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
