/*
 * Registers ScanningViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * view model into a String-keyed map of ViewModels, and KeyModule adds the same name to a String
 * set.
 */
package com.vn.talvivan.feature.scanning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanningViewModel_HiltModules {
  private ScanningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.scanning.ScanningViewModel")
    public abstract ViewModel binds(ScanningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.vn.talvivan.feature.scanning.ScanningViewModel";
    }
  }
}
