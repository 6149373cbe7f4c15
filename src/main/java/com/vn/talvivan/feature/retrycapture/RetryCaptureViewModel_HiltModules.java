/*
 * Registers RetryCaptureViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.vn.talvivan.feature.retrycapture;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RetryCaptureViewModel_HiltModules {
  private RetryCaptureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the string returned by KeyModule.provide, since both
     * name the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel")
    public abstract ViewModel binds(RetryCaptureViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel";
    }
  }
}
