/*
 * Supplies this screen's navigation actions, each one delegating to the matching global action in
 * MobileNavigationDirections and returning its NavDirections. Because the constructor is private,
 * callers can use only the companion functions.
 */
package com.vn.talvivan.feature.change_email

import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class ChangeEmailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToContactFragment(): NavDirections =
            MobileNavigationDirections.actionGlobalToContactFragment()

        fun actionGlobalToNavigationHome(): NavDirections =
            MobileNavigationDirections.actionGlobalToNavigationHome()

        fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
            MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

        /**
         * postAuthRoute is passed through unchanged and defaults to R.id.navigation_home when the
         * caller omits it.
         */
        fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
            MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

        fun actionGlobalToPaymentDescription(): NavDirections =
            MobileNavigationDirections.actionGlobalToPaymentDescription()
    }
}
