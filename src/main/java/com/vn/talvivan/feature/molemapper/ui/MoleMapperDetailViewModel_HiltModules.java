/*
 * Registers MoleMapperDetailViewModel with Dagger multibindings. BindsModule maps the class-name
 * key to the view model as a ViewModel. KeyModule contributes the same string to a set of keys.
 */
package com.vn.talvivan.feature.molemapper.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoleMapperDetailViewModel_HiltModules {
  private MoleMapperDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel")
    public abstract ViewModel binds(MoleMapperDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey in BindsModule character for character, or the key
      // set and the map fall out of step.
      return "com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel";
    }
  }
}
