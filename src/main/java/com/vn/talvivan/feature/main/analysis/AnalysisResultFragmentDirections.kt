/*
 * Supplies navigation directions for the analysis result screen. Only the feedback action is built
 * here, and it packs its flag and request id into a Bundle. Every other action is forwarded
 * unchanged to MobileNavigationDirections. The private constructor leaves the companion factories
 * as the only entry point.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R

class AnalysisResultFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same flag and id compare equal.
   */
  private data class ActionAnalysisResultFragmentToNegativeFeedbackOptionsFragment(
    val isAskingAQuestionAllowed: Boolean,
    val requestId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_analysisResultFragment_to_negativeFeedbackOptionsFragment

    /**
     * A new Bundle is built on each read, and its two keys are the argument names the destination
     * reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isAskingAQuestionAllowed", this.isAskingAQuestionAllowed)
        result.putString("requestId", this.requestId)
        return result
      }
  }

  companion object {
    fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * Without an argument, postAuthRoute defaults to the home destination id.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()

    fun actionAnalysisResultFragmentToNegativeFeedbackOptionsFragment(
      isAskingAQuestionAllowed: Boolean,
      requestId: String
    ): NavDirections =
        ActionAnalysisResultFragmentToNegativeFeedbackOptionsFragment(isAskingAQuestionAllowed,
            requestId)
  }
}
