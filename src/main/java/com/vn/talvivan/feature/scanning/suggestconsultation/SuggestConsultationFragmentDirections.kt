/*
 * Exposes the navigation actions available from the suggest-consultation screen as NavDirections;
 * local actions wrap an action id, while the global ones are taken from
 * NavigationScanningDirections.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * class.
 */
class SuggestConsultationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no
     * arguments.
     */
    fun actionSuggestConsultationFragmentToQuestionaireFragment1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_suggestConsultationFragment_to_questionaireFragment1)

    fun actionSuggestConsultationFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_suggestConsultationFragment_to_navigation_home)

    fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
  }
}
