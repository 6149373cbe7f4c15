/*
 * Factories for the NavDirections used by the main navigation graph's actions. Each one wraps an
 * action id. Only the auth action carries an argument: the destination id to go to once auth
 * completes.
 */
package com.vn.talvivan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.R

class MobileNavigationDirections private constructor() {
  companion object {
    fun actionGlobalToContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_contactFragment)

    fun actionGlobalToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_navigation_home)

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_moleMapperFragment)

    /**
     * postAuthRoute defaults to the home destination, so callers with no follow-up route land on
     * home after auth.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        ActionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_payment_description)
  }

  /**
   * As a data class, two instances with the same route compare equal.
   */
  private data class ActionGlobalToAuth(
    val postAuthRoute: Int = R.id.navigation_home
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_auth

    /**
     * Builds a new Bundle on every read; the destination must read the int under the key
     * post_auth_route.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("post_auth_route", this.postAuthRoute)
        return result
      }
  }
}
