/*
 * Exposes the global navigation actions for this fragment. Each function only forwards to the
 * matching MobileNavigationDirections call and returns its NavDirections. The private constructor
 * means callers use these through the companion object and cannot create instances.
 */
package com.vn.talvivan.feature.main.home.partners

import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class OurPartnersFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * Unless a caller passes another destination id, the auth action gets the home destination as
     * the route to follow after authentication.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
