/*
 * Sets a ScanningActivity's preferenceHandler field from a Provider. injectMembers gets one
 * PreferenceHandler from the provider and passes it to the static injectPreferenceHandler, which
 * writes the field directly.
 */
package com.vn.talvivan.feature.scanning;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanningActivity_MembersInjector implements MembersInjector<ScanningActivity> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public ScanningActivity_MembersInjector(Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<ScanningActivity> create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new ScanningActivity_MembersInjector(preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(ScanningActivity instance) {
    // The provider is asked again on every call, so each activity gets whatever instance the
    // provider returns at that moment.
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(ScanningActivity instance,
      PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
