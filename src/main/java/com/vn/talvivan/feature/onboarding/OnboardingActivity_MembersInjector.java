/*
 * Sets the preferenceHandler field of an OnboardingActivity. injectMembers asks the provider for a
 * value on each call and passes it to the static setter, which can also be called directly with a
 * value the caller already has.
 */
package com.vn.talvivan.feature.onboarding;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new OnboardingActivity_MembersInjector(preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(OnboardingActivity instance,
      PreferenceHandler preferenceHandler) {
    // Assigns the field directly, so the field has to stay visible from this package.
    instance.preferenceHandler = preferenceHandler;
  }
}
