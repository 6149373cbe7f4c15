/*
 * Builds the navigation request from the body map screen to the location screen, carrying the
 * location id and name as string arguments.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vn.talvivan.R

class MoleMapperComposeFragmentDirections private constructor() {
  /**
   * Kept private, so callers get it only as a NavDirections from the companion factory.
   */
  private data class ActionMoleMapperComposeFragmentToMoleLocationFragment(
    public val locationId: String,
    public val locationName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moleMapperComposeFragment_to_moleLocationFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("locationName", this.locationName)
        return result
      }
  }

  public companion object {
    public fun actionMoleMapperComposeFragmentToMoleLocationFragment(locationId: String,
        locationName: String): NavDirections =
        ActionMoleMapperComposeFragmentToMoleLocationFragment(locationId, locationName)
  }
}
