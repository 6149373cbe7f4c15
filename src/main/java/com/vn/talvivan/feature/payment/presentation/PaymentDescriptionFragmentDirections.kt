/*
 * Builds the navigation actions for the payment description screen. Two wrap fixed action ids from
 * the generated R class, and two delegate to the global actions in NavigationScanningDirections.
 */
package com.vn.talvivan.feature.payment.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PaymentDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionSuggestConsultationFragmentToQuestionaireFragment1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_suggestConsultationFragment_to_questionaireFragment1)

    fun actionPaymentDescriptionFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentDescriptionFragment_to_homeFragment)

    fun actionGlobalToAuth(): NavDirections =
        NavigationScanningDirections.actionGlobalToAuth()

    fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()
  }
}
