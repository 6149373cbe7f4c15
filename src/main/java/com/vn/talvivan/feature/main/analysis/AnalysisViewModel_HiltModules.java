/*
 * Registers AnalysisViewModel with Hilt. BindsModule binds it into the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.vn.talvivan.feature.main.analysis;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnalysisViewModel_HiltModules {
  private AnalysisViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.analysis.AnalysisViewModel")
    public abstract ViewModel binds(AnalysisViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.analysis.AnalysisViewModel";
    }
  }
}
