/*
 * Provides NavDirections for the global action into main navigation, with no arguments.
 */
package com.vn.talvivan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.R

class NavigationOnboardingDirections private constructor() {
  companion object {
    fun actionGlobalToMainNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_main_navigation)
  }
}
