/*
 * Wraps the required requestId string and moves it in and out of a Bundle or a SavedStateHandle
 * under the key "requestId". Both readers reject a missing key and a null value with different
 * messages, and a value written by a to-method reads back unchanged.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The argument is required and has no default. Parsing throws IllegalArgumentException when it is
 * missing or null.
 */
data class ClarificationFragmentArgs(
    val requestId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read back in fromBundle and fromSavedStateHandle.
        result.putString("requestId", this.requestId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Writes the same key that fromSavedStateHandle checks, so the two stay in step.
        result.set("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClarificationFragmentArgs {
            // The class loader is set before reading so the bundle unparcels with this app's
            // loader.
            bundle.setClassLoader(ClarificationFragmentArgs::class.java.classLoader)
            // The two cases are kept apart: a bundle without "requestId" fails as missing, while
            // one holding "requestId" mapped to null fails as a null value.
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return ClarificationFragmentArgs(__requestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClarificationFragmentArgs {
            // Mirrors fromBundle on the handle: a key that is present but null and a key that is
            // absent each throw their own IllegalArgumentException.
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return ClarificationFragmentArgs(__requestId)
        }
    }
}
