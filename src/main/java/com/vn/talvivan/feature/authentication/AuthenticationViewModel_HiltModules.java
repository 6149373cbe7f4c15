/*
 * Registers AuthenticationViewModel in two places. BindsModule puts it into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a set of strings. The two
 * string literals are identical, which ties the map entry to the key in the set.
 */
package com.vn.talvivan.feature.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules.
   */
  private AuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.authentication.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.authentication.AuthenticationViewModel";
    }
  }
}
