/*
 * Carries the single id argument of the analysis result screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "id". Each from-method reverses its
 * to-method, so a round trip yields an equal object.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The argument is required and has no default. Parsing throws IllegalArgumentException when it is
 * missing or null.
 */
data class AnalysisResultFragmentArgs(
    val id: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read back in fromBundle and fromSavedStateHandle.
        result.putString("id", this.id)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same key as toBundle, so fromSavedStateHandle reads it back.
        result.set("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnalysisResultFragmentArgs {
            // The class loader is set before reading so the bundle unparcels with this app's
            // loader.
            bundle.setClassLoader(AnalysisResultFragmentArgs::class.java.classLoader)
            // Checking the key first separates missing from null. An empty bundle raises the
            // missing-argument error, while a bundle with "id" put as null raises the null-value
            // error.
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AnalysisResultFragmentArgs(__id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AnalysisResultFragmentArgs {
            // Applies the same two checks as fromBundle, with missing and null each raising their
            // own error.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return AnalysisResultFragmentArgs(__id)
        }
    }
}
