/*
 * BindsModule puts CancerTypeDetailViewModel into a map of ViewModels keyed by its full class
 * name. KeyModule adds the same name to a set of keys. The two strings must match, so both must
 * change if the class is renamed or moved.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the modules that register CancerTypeDetailViewModel for Hilt's ViewModel lookup.
 */
public final class CancerTypeDetailViewModel_HiltModules {
  /**
   * The private constructors stop anyone from creating instances of these holder classes.
   */
  private CancerTypeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel")
    public abstract ViewModel binds(CancerTypeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel";
    }
  }
}
