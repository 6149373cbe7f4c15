/*
 * Sets the preferenceHandler field of an OnboardingInstructionsFragment. injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which can also be called
 * directly without a provider.
 */
package com.vn.talvivan.feature.onboarding;

import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingInstructionsFragment_MembersInjector implements MembersInjector<OnboardingInstructionsFragment> {
  private final Provider<PreferenceHandler> preferenceHandlerProvider;

  public OnboardingInstructionsFragment_MembersInjector(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<OnboardingInstructionsFragment> create(
      Provider<PreferenceHandler> preferenceHandlerProvider) {
    return new OnboardingInstructionsFragment_MembersInjector(preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingInstructionsFragment instance) {
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  public static void injectPreferenceHandler(OnboardingInstructionsFragment instance,
      PreferenceHandler preferenceHandler) {
    // Assigns the field directly, so renaming the field or making it private breaks this line.
    instance.preferenceHandler = preferenceHandler;
  }
}
