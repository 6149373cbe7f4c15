/*
 * Registers HomeViewModel with Hilt's view-model lookup. KeyModule contributes the class's fully
 * qualified name to a string set, and BindsModule binds the view model into a map keyed by that
 * same string. If the two literals drift apart, the key no longer finds the binding.
 */
package com.vn.talvivan.feature.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
