package com.vn.talvivan.feature.onboarding;

// Hilt entry point that injects an OnboardingActivity instance.
public interface OnboardingActivity_GeneratedInjector {
  /**
   * The argument is the activity whose fields receive values.
   */
  void injectOnboardingActivity(OnboardingActivity arg0);
}
