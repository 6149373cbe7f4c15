package com.vn.talvivan.feature.onboarding;

// Hilt entry point that injects an OnboardingInstructionsFragment instance.
public interface OnboardingInstructionsFragment_GeneratedInjector {
  /**
   * The argument is the fragment whose fields receive values.
   */
  void injectOnboardingInstructionsFragment(OnboardingInstructionsFragment arg0);
}
