/*
 * Builds the navigation actions that leave the onboarding start screen as NavDirections. The
 * private constructor leaves the companion functions as the only entry point, and the global
 * action is delegated to NavigationOnboardingDirections.
 */
package com.vn.talvivan.feature.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationOnboardingDirections
import com.vn.talvivan.R

class StartOnboardingFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    public fun actionNavigationOnboardingStartToOnboardingInstructionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_onboarding_start_to_onboardingInstructionsFragment)

    public fun actionGlobalToMainNavigation(): NavDirections =
        NavigationOnboardingDirections.actionGlobalToMainNavigation()
  }
}
