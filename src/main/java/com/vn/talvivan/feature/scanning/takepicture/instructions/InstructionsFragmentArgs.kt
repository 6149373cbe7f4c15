/*
 * Carries the single pageNumber navigation argument, defaulting to 0, and converts it to and from
 * a Bundle or SavedStateHandle under the key "pageNumber". fromBundle uses 0 when the key is
 * absent. fromSavedStateHandle does the same but throws when the key is present with a null value.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InstructionsFragmentArgs(
    val pageNumber: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageNumber", this.pageNumber)
        return result
    }

    /**
     * Builds a new handle holding only pageNumber, in the form fromSavedStateHandle reads back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pageNumber", this.pageNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionsFragmentArgs {
            bundle.classLoader = InstructionsFragmentArgs::class.java.classLoader
            val __pageNumber : Int
            if (bundle.containsKey("pageNumber")) {
                __pageNumber = bundle.getInt("pageNumber")
            } else {
                __pageNumber = 0
            }
            return InstructionsFragmentArgs(__pageNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstructionsFragmentArgs {
            // Nullable because a handle lookup can return null even when the key exists.
            val __pageNumber : Int?
            if (savedStateHandle.contains("pageNumber")) {
                __pageNumber = savedStateHandle["pageNumber"]
                // A key stored with a null value is rejected instead of falling back to 0.
                if (__pageNumber == null) {
                    throw IllegalArgumentException("Argument \"pageNumber\" of type integer does not support null values")
                }
            } else {
                __pageNumber = 0
            }
            return InstructionsFragmentArgs(__pageNumber)
        }
    }
}
