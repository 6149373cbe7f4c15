/*
 * Fills MainActivity's preferenceHandler field from a Provider. injectMembers asks the provider
 * for a PreferenceHandler and hands it to the static injectPreferenceHandler, which assigns it
 * straight to the field. The field is written from another class, so it must not be private.
 */
package com.vn.talvivan.feature.main;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public MainActivity_MembersInjector(Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new MainActivity_MembersInjector(preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is asked again on every injection, so a second call on the same activity
    // overwrites the field.
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(MainActivity instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
