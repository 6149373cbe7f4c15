/*
 * Registers ContactViewModel in the ViewModel map through BindsModule, under its fully qualified
 * class name. KeyModule adds the same string to a set. The @Binds method maps the concrete class
 * to the ViewModel type with no method body.
 */
package com.vn.talvivan.feature.contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.vn.talvivan.feature.contact.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.vn.talvivan.feature.contact.ContactViewModel";
    }
  }
}
