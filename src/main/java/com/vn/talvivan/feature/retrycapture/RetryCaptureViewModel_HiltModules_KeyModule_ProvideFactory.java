/*
 * Hands out the view model key string from KeyModule.provide as a Dagger Factory. create returns
 * one shared instance held by the lazily loaded InstanceHolder, and provide checks the module's
 * result before returning it.
 */
package com.vn.talvivan.feature.retrycapture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RetryCaptureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
