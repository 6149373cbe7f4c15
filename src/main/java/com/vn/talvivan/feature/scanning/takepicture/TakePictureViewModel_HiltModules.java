/*
 * Registers TakePictureViewModel with Hilt through two Dagger modules: one binds the view model
 * into a map under its class-name key, and the other adds that same key to a set.
 */
package com.vn.talvivan.feature.scanning.takepicture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TakePictureViewModel_HiltModules {
  private TakePictureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel")
    public abstract ViewModel binds(TakePictureViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds so the set entry and the map entry name the
      // same view model.
      return "com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel";
    }
  }
}
