/*
 * Exposes the navigation actions reachable from the FAQ screen as NavDirections; the two global
 * actions delegate to NavigationScanningDirections, and the consultation action carries only its
 * action id with no arguments.
 */
package com.vn.talvivan.feature.scanning.faq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

/**
 * The private constructor means this type is used only through its companion functions.
 */
class FaqFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()

    fun actionFaqFragmentToSuggestConsultationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_faqFragment_to_suggestConsultationFragment)

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
  }
}
