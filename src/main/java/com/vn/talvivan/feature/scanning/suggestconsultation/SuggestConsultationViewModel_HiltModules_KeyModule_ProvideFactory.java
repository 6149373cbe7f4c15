/*
 * Exposes KeyModule.provide as a Dagger factory for the SuggestConsultationViewModel key string.
 * It holds no state, so create hands out one shared instance built lazily by the holder class.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module's result in a non-null check, so a provides method that returns null fails
    // here with an exception.
    return Preconditions.checkNotNullFromProvides(SuggestConsultationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
