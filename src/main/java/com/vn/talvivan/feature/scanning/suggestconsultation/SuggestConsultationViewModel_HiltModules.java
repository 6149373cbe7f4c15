/*
 * Registers SuggestConsultationViewModel with Hilt's ViewModel multibindings. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of view model keys.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestConsultationViewModel_HiltModules {
  private SuggestConsultationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the value KeyModule.provide returns exactly, since the map entry
     * and the key set are paired by this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel")
    public abstract ViewModel binds(SuggestConsultationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel";
    }
  }
}
