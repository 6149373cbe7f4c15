/*
 * Lists the navigation actions for the fourth questionnaire page. Two global actions are handed on
 * to the scanning graph's directions, and one local action opens the payment description.
 */
package com.vn.talvivan.feature.questionaire

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

class QuestionaireFragment4Directions private constructor() {
  companion object {
    fun actionGlobalToAuth(): NavDirections = NavigationScanningDirections.actionGlobalToAuth()

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()

    /**
     * Takes no arguments, so only the action id is needed.
     */
    fun actionQuestionaireFragment4ToPaymentDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_questionaireFragment4_to_paymentDescriptionFragment)
  }
}
