/*
 * Builds NavDirections for leaving the negative-feedback options screen, each pairing an R.id
 * action with any arguments. Only the clarification action carries data, a request id packed into
 * a Bundle. The contact action has none. The global actions are forwarded to
 * MobileNavigationDirections, so callers reach them all through this one class.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections

/**
 * Private constructor: callers use only the companion factories.
 */
class NegativeFeedbackOptionsFragmentDirections private constructor() {
  private data class ActionNegativeFeedbackOptionsFragmentToClarificationFragment(
    val requestId: String
  ) : NavDirections {
    override val actionId: Int =
        com.vn.talvivan.R.id.action_negativeFeedbackOptionsFragment_to_clarificationFragment

    /**
     * Recomputed on each access, so every read returns a fresh Bundle holding requestId under that
     * same key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
      }
  }

  companion object {
    fun actionNegativeFeedbackOptionsFragmentToClarificationFragment(
      requestId: String
    ): NavDirections =
        ActionNegativeFeedbackOptionsFragmentToClarificationFragment(requestId)

    fun actionNegativeFeedbackOptionsFragmentToContactFragment(): NavDirections =
        ActionOnlyNavDirections(com.vn.talvivan.R.id.action_negativeFeedbackOptionsFragment_to_contactFragment)

    fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * postAuthRoute defaults to the home destination id when the caller passes none.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = com.vn.talvivan.R.id.navigation_home): NavDirections
        = MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
