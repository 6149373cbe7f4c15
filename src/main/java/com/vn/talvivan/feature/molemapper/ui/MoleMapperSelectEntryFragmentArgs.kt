/*
 * Carries two required strings, a location id and a location name, between navigation screens as
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both values under
 * the keys "locationId" and "locationName". The companion's fromBundle and fromSavedStateHandle
 * read them back under the same keys, so the keys must match across all four methods. Reading
 * throws IllegalArgumentException when a key is absent or holds null, because neither argument has
 * a default.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoleMapperSelectEntryFragmentArgs(
  val locationId: String,
  val locationName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("locationName", this.locationName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["locationId"] = this.locationId
    result["locationName"] = this.locationName
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoleMapperSelectEntryFragmentArgs {
      // Points the bundle at this class's loader before any value is read, since a Bundle uses its
      // class loader when it unpacks stored values.
      bundle.classLoader = MoleMapperSelectEntryFragmentArgs::class.java.classLoader
      // containsKey separates a missing key from a key stored with a null value, so each case
      // fails with its own message instead of one being silently read as null.
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __locationName : String?
      if (bundle.containsKey("locationName")) {
        __locationName = bundle.getString("locationName")
        if (__locationName == null) {
          throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here, because every null or missing path above has thrown, so
      // they pass straight to the non-null constructor parameters.
      return MoleMapperSelectEntryFragmentArgs(__locationId, __locationName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoleMapperSelectEntryFragmentArgs {
      // Follows the same missing-versus-null checks as fromBundle, but with no class loader step,
      // since the handle keeps its values as objects.
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __locationName : String?
      if (savedStateHandle.contains("locationName")) {
        __locationName = savedStateHandle["locationName"]
        if (__locationName == null) {
          throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
      }
      return MoleMapperSelectEntryFragmentArgs(__locationId, __locationName)
    }
  }
}
