/*
 * Carries one integer navigation destination id under the key "post_auth_route", which defaults to
 * R.id.navigation_home. The class converts that value to and from a Bundle or a SavedStateHandle.
 * Both readers fall back to the default when the key is absent, so a value written by toBundle or
 * toSavedStateHandle is read back unchanged.
 */
package com.vn.talvivan.feature.authentication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.vn.talvivan.R

data class AuthenticationFragmentArgs(
  val postAuthRoute: Int = R.id.navigation_home
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("post_auth_route", this.postAuthRoute)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("post_auth_route", this.postAuthRoute)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthenticationFragmentArgs {
      bundle.setClassLoader(AuthenticationFragmentArgs::class.java.classLoader)
      val __postAuthRoute : Int
      if (bundle.containsKey("post_auth_route")) {
        __postAuthRoute = bundle.getInt("post_auth_route")
      } else {
        __postAuthRoute = R.id.navigation_home
      }
      return AuthenticationFragmentArgs(__postAuthRoute)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AuthenticationFragmentArgs {
      // The value is nullable here because reading from a SavedStateHandle can yield null even
      // when the key exists.
      val __postAuthRoute : Int?
      if (savedStateHandle.contains("post_auth_route")) {
        __postAuthRoute = savedStateHandle["post_auth_route"]
        // A key that is present but holds null is rejected rather than replaced by the default,
        // unlike an absent key.
        if (__postAuthRoute == null) {
          throw IllegalArgumentException("Argument \"post_auth_route\" of type reference does not support null values")
        }
      } else {
        __postAuthRoute = R.id.navigation_home
      }
      return AuthenticationFragmentArgs(__postAuthRoute)
    }
  }
}
