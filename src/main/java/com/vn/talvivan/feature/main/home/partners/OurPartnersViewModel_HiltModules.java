/*
 * Registers OurPartnersViewModel with Hilt's view-model lookup. KeyModule adds the class's fully
 * qualified name to a string set, and BindsModule binds the view model into a map under that same
 * string. The private constructors keep the outer class and KeyModule from being instantiated, and
 * stop BindsModule from being subclassed outside this file.
 */
package com.vn.talvivan.feature.main.home.partners;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OurPartnersViewModel_HiltModules {
  private OurPartnersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel")
    public abstract ViewModel binds(OurPartnersViewModel viewModel);
  }
}
