/*
 * Gives the contact screen the app-wide navigation actions by forwarding each call to
 * MobileNavigationDirections, so each returned NavDirections comes from that shared object. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.vn.talvivan.feature.contact

import androidx.navigation.NavDirections

import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class ContactFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    public fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    public fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * With no argument, R.id.navigation_home is passed as the post-auth route.
     */
    public fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    public fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
