/*
 * Builds NavDirections for the questionnaire pager's actions, each carrying only an action id and
 * no arguments.
 */
package com.vn.talvivan.feature.questionaire

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

/**
 * The private constructor leaves the companion object as the only way to get these directions.
 */
class QuestionnairePagerFragmentDirections private constructor() {
  companion object {
    fun actionQuestionairePagerToPaymentDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionairePager_to_paymentDescriptionFragment)

    fun actionQuestionairePagerToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionairePager_to_homeFragment)

    fun actionQuestionairePagerToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionairePager_to_changeEmailFragment)

    /**
     * Global actions are delegated to NavigationScanningDirections, so their ids come from there
     * rather than from this class.
     */
    fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
  }
}
