/*
 * Converts the single required RetryCaptureParameters navigation argument between its typed form
 * and a Bundle or SavedStateHandle, always under the key "retryCaptureParameters". The writers
 * pick Parcelable or Serializable storage by checking the parameter class at runtime. The readers
 * require the key to be present and its value to be non-null, and throw IllegalArgumentException
 * otherwise. All four methods spell the key separately, so a change to it must be made in every
 * one, or a round trip will fail with the missing-argument error.
 */
package com.vn.talvivan.feature.retrycapture

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RetryCaptureFragmentArgs(
  val retryCaptureParameters: RetryCaptureParameters
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // RetryCaptureParameters implements Parcelable, so this branch is the one taken; the
    // Serializable and exception branches only matter if that type changes.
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

  /**
   * Builds a fresh handle that holds only this argument, mirroring toBundle so that
   * fromSavedStateHandle can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
      result.set("retryCaptureParameters", this.retryCaptureParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
      result.set("retryCaptureParameters", this.retryCaptureParameters as Serializable)
    } else {
      throw UnsupportedOperationException(RetryCaptureParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RetryCaptureFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel RetryCaptureParameters
      // with the app's classes.
      bundle.classLoader = RetryCaptureFragmentArgs::class.java.classLoader
      val __retryCaptureParameters : RetryCaptureParameters?
      if (bundle.containsKey("retryCaptureParameters")) {
        if (Parcelable::class.java.isAssignableFrom(RetryCaptureParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
          // bundle.get returns Any?, so a value of another type fails here with
          // ClassCastException, while an explicit null passes on to the null check below.
          __retryCaptureParameters =
              bundle.get("retryCaptureParameters") as RetryCaptureParameters?
        } else {
          throw UnsupportedOperationException(RetryCaptureParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value and an absent key both raise IllegalArgumentException,
        // but with different messages, so the message tells which case occurred.
        if (__retryCaptureParameters == null) {
          throw IllegalArgumentException("Argument \"retryCaptureParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retryCaptureParameters\" is missing and does not have an android:defaultValue")
      }
      return RetryCaptureFragmentArgs(__retryCaptureParameters)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RetryCaptureFragmentArgs {
      val __retryCaptureParameters : RetryCaptureParameters?
      if (savedStateHandle.contains("retryCaptureParameters")) {
        if (Parcelable::class.java.isAssignableFrom(RetryCaptureParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
          __retryCaptureParameters = savedStateHandle.get<RetryCaptureParameters?>("retryCaptureParameters")
        } else {
          throw UnsupportedOperationException(RetryCaptureParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retryCaptureParameters == null) {
          throw IllegalArgumentException("Argument \"retryCaptureParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retryCaptureParameters\" is missing and does not have an android:defaultValue")
      }
      return RetryCaptureFragmentArgs(__retryCaptureParameters)
    }
  }
}
