/*
 * Supplies the NavDirections for navigation actions that start from the history screen, and
 * callers reach them only through the companion functions because the constructor is private. The
 * two actions that carry arguments are small data classes that rebuild their arguments Bundle each
 * time it is read. The no-argument action wraps just its action id, and the global actions
 * delegate to MobileNavigationDirections.
 */
package com.vn.talvivan.feature.main.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R
import com.vn.talvivan.feature.retrycapture.RetryCaptureParameters
import java.io.Serializable

class HistoryFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same id are equal; the id travels in the Bundle
   * under the key "id".
   */
  private data class ActionNavigationHistoryToAnalysisResultFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_history_to_analysisResultFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("id", this.id)
      return result
    }
  }

  private data class ActionNavigationHistoryToRetryCaptureFragment(
    val retryCaptureParameters: RetryCaptureParameters
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_history_to_retryCaptureFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // This type check runs when arguments is read, not when the directions are created. A
      // RetryCaptureParameters that implements neither interface therefore fails with
      // UnsupportedOperationException at navigation time, and Parcelable is used if both
      // interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
        result.putParcelable("retryCaptureParameters", this.retryCaptureParameters as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
        result.putSerializable("retryCaptureParameters",
            this.retryCaptureParameters as Serializable)
      } else {
        throw UnsupportedOperationException(RetryCaptureParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionNavigationHistoryToAnalysisResultFragment(id: String): NavDirections =
        ActionNavigationHistoryToAnalysisResultFragment(id)

    /**
     * Carries no Bundle arguments, only the action id.
     */
    public fun actionNavigationHistoryToContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_history_to_contactFragment)

    public fun actionNavigationHistoryToRetryCaptureFragment(retryCaptureParameters: RetryCaptureParameters):
        NavDirections = ActionNavigationHistoryToRetryCaptureFragment(retryCaptureParameters)

    public fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    public fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    public fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * Called without an argument, the auth flow is given navigation_home as the destination id to
     * go to after auth.
     */
    public fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    public fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
