/*
 * Gives the cancer detail screen the shared navigation actions. Each function forwards to
 * MobileNavigationDirections and returns its NavDirections unchanged.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class TypeOfCancerDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * postAuthRoute defaults to the home destination id and is passed through as given.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
