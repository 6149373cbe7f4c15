/*
 * Carries the single required navigation argument, entryId, for the mole detail screen and
 * converts it to and from a Bundle or a SavedStateHandle under the key "entryId". Both factory
 * methods reject a missing key and a null value with IllegalArgumentException, so any instance
 * they return holds a non-null id.
 */
package com.vn.talvivan.feature.molemapper.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoleMapperDetailFragmentArgs(
  public val entryId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("entryId", this.entryId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("entryId", this.entryId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MoleMapperDetailFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = MoleMapperDetailFragmentArgs::class.java.classLoader
      // An absent key and a key present with a null value both throw, but with different messages.
      // No default exists, so neither case can fall back.
      val __entryId : String?
      if (bundle.containsKey("entryId")) {
        __entryId = bundle.getString("entryId")
        if (__entryId == null) {
          throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
      }
      return MoleMapperDetailFragmentArgs(__entryId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoleMapperDetailFragmentArgs {
      val __entryId : String?
      if (savedStateHandle.contains("entryId")) {
        __entryId = savedStateHandle["entryId"]
        if (__entryId == null) {
          throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryId\" is missing and does not have an android:defaultValue")
      }
      return MoleMapperDetailFragmentArgs(__entryId)
    }
  }
}
