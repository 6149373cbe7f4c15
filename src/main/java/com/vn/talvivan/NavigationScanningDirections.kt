/*
 * Factories for the scanning graph's global actions. Unlike MobileNavigationDirections, the auth
 * action here passes no post_auth_route, so the destination gets whatever default it defines.
 */
package com.vn.talvivan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.R

class NavigationScanningDirections private constructor() {
  companion object {
    fun actionGlobalToAuth(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_auth)

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_navigation_home_from_scanning)
  }
}
