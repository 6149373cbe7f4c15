/*
 * Ties ChangeEmailViewModel into the ViewModel map through BindsModule, keyed by its fully
 * qualified class name. KeyModule adds the same name to a set of strings. No code outside can
 * create either module, because both constructors are private.
 */
package com.vn.talvivan.feature.change_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.change_email.ChangeEmailViewModel")
    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.change_email.ChangeEmailViewModel";
    }
  }
}
