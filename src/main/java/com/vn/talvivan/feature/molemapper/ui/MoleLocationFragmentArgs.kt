/*
 * Holds the two required string arguments, locationId and locationName, and converts them to and
 * from a Bundle or a SavedStateHandle under those same key names. Both readers apply one rule to
 * each key: a missing key and a key mapped to null each throw IllegalArgumentException with its
 * own message. Any instance they return therefore has both values set.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoleLocationFragmentArgs(
  val locationId: String,
  val locationName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("locationName", this.locationName)
    return result
  }

  /**
   * Writes the same keys that fromSavedStateHandle reads, so its output passes both checks there.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["locationId"] = this.locationId
    result["locationName"] = this.locationName
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoleLocationFragmentArgs {
      // Sets this class's loader on the bundle before any value is read, so unparcelling uses it.
      bundle.classLoader = MoleLocationFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // Keys are checked in order, so a bundle that lacks both keys throws the locationId
        // message, not the locationName one.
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
      // Round trip: fromBundle(args.toBundle()) gives an equal instance, because both sides use
      // the same keys and a data class compares by value.
      return MoleLocationFragmentArgs(__locationId, __locationName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoleLocationFragmentArgs {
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
      // These messages leave off the trailing period that the Bundle path uses, so a caller
      // matching message text must allow for both forms.
      return MoleLocationFragmentArgs(__locationId, __locationName)
    }
  }
}
