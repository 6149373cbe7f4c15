/*
 * Registers HistoryViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a map under that
 * same string key. The two literals must stay identical for the lookup to find the binding.
 */
package com.vn.talvivan.feature.main.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.history.HistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel viewModel);
  }
}
