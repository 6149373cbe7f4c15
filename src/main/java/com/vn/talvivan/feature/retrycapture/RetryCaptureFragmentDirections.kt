/*
 * Lists the navigation actions reachable from the retry-capture screen. Each one delegates to a
 * MobileNavigationDirections global action and returns its NavDirections unchanged. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.vn.talvivan.feature.retrycapture

import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class RetryCaptureFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToContactFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
            MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
            MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * postAuthRoute is passed unchanged to actionGlobalToAuth; when a caller omits it,
     * R.id.navigation_home is sent.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
            MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
            MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
