/*
 * Supplies the navigation actions that lead away from the results screen as NavDirections. The
 * payment description and FAQ actions carry no arguments and wrap a resource action ID directly,
 * while the two global actions delegate to NavigationScanningDirections. The private constructor
 * leaves the companion functions as the only way to get them.
 */
package com.vn.talvivan.feature.scanning.takepicture

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

class ResultsFragmentDirections private constructor() {
    companion object {
        fun actionResultsFragmentToPaymentDescriptionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_resultsFragment_to_paymentDescriptionFragment)
        fun actionResultsFragmentToFaqFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_resultsFragment_to_faqFragment)
        fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()
        fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
                NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
    }
}
