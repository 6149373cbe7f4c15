/*
 * Holds the one navigation argument of the cancer detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "cancer_title". Both readers fall back to "Melanoma"
 * only when the key is absent. A key that is present with a null value gives a null title.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TypeOfCancerDetailFragmentArgs(
  val cancerTitle: String? = "Melanoma"
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cancer_title", this.cancerTitle)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cancer_title", this.cancerTitle)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TypeOfCancerDetailFragmentArgs {
      // The bundle unparcels with this class's loader.
      bundle.setClassLoader(TypeOfCancerDetailFragmentArgs::class.java.classLoader)
      val __cancerTitle : String?
      if (bundle.containsKey("cancer_title")) {
        __cancerTitle = bundle.getString("cancer_title")
      } else {
        __cancerTitle = "Melanoma"
      }
      return TypeOfCancerDetailFragmentArgs(__cancerTitle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TypeOfCancerDetailFragmentArgs {
      val __cancerTitle : String?
      if (savedStateHandle.contains("cancer_title")) {
        __cancerTitle = savedStateHandle["cancer_title"]
      } else {
        __cancerTitle = "Melanoma"
      }
      return TypeOfCancerDetailFragmentArgs(__cancerTitle)
    }
  }
}
