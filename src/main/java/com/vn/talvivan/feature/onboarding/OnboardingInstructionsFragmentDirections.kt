/*
 * Exposes the global action to the main navigation under this fragment's name, delegating to
 * NavigationOnboardingDirections.
 */
package com.vn.talvivan.feature.onboarding

import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationOnboardingDirections

class OnboardingInstructionsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToMainNavigation(): NavDirections =
        NavigationOnboardingDirections.actionGlobalToMainNavigation()
  }
}
