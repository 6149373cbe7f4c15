/*
 * Hands out the view model key string from KeyModule.provide as a Dagger Factory. create returns
 * one shared instance held by the lazily loaded InstanceHolder, and provide checks the module's
 * result before returning it.
 */
package com.vn.talvivan.feature.questionaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(Questionaire4ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
