/*
 * Builds the navigation actions that lead out of the location screen. Each companion function
 * wraps its arguments in a private data class, which pairs a fixed action id from R with a Bundle
 * of string arguments. Callers only see the NavDirections type.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vn.talvivan.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class MoleLocationFragmentDirections private constructor() {
  private data class ActionMoleLocationFragmentToMoleMapperDetailFragment(
    public val entryId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moleLocationFragment_to_moleMapperDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("entryId", this.entryId)
        return result
      }
  }

  private data class ActionMoleLocationFragmentToMoleMapperSelectEntryFragment(
    public val locationId: String,
    public val locationName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moleLocationFragment_to_moleMapperSelectEntryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same locationId and locationName keys as MoleLocationFragmentArgs.toBundle.
        result.putString("locationId", this.locationId)
        result.putString("locationName", this.locationName)
        return result
      }
  }

  public companion object {
    public fun actionMoleLocationFragmentToMoleMapperDetailFragment(entryId: String): NavDirections =
        ActionMoleLocationFragmentToMoleMapperDetailFragment(entryId)

    public fun actionMoleLocationFragmentToMoleMapperSelectEntryFragment(locationId: String,
        locationName: String): NavDirections =
        ActionMoleLocationFragmentToMoleMapperSelectEntryFragment(locationId, locationName)
  }
}
