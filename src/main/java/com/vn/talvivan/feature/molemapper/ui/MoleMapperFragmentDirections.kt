/*
 * Exposes the app-wide navigation actions from this screen, with each method returning whatever
 * MobileNavigationDirections builds for that action.
 */
package com.vn.talvivan.feature.molemapper.ui

import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class MoleMapperFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    public fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    public fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * postAuthRoute is a destination id passed through unchanged, and it is R.id.navigation_home
     * when the caller omits it.
     */
    public fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    public fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
