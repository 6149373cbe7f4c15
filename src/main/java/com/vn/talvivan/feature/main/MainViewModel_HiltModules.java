/*
 * Registers MainViewModel with Hilt. BindsModule puts the view model into a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.vn.talvivan.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.MainViewModel";
    }
  }
}
