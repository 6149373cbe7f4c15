/*
 * Converts this screen's two required arguments between a typed object and Bundle or
 * SavedStateHandle form, using the keys "isAskingAQuestionAllowed" and "requestId". toBundle and
 * toSavedStateHandle write both values. fromBundle and fromSavedStateHandle read them back and
 * throw IllegalArgumentException when a key is absent or a value is null, so every object they
 * return holds both values. Writers and readers must use identical key strings, or reading fails.
 */
package com.vn.talvivan.feature.main.analysis

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NegativeFeedbackOptionsFragmentArgs(
    val isAskingAQuestionAllowed: Boolean,
    val requestId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isAskingAQuestionAllowed", this.isAskingAQuestionAllowed)
        result.set("requestId", this.requestId)
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAskingAQuestionAllowed", this.isAskingAQuestionAllowed)
        result.putString("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NegativeFeedbackOptionsFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(NegativeFeedbackOptionsFragmentArgs::class.java.classLoader)
            val __isAskingAQuestionAllowed : Boolean
            // getBoolean returns false for a missing key, so containsKey is checked first. Without
            // it, an absent flag would silently read as false.
            if (bundle.containsKey("isAskingAQuestionAllowed")) {
                __isAskingAQuestionAllowed = bundle.getBoolean("isAskingAQuestionAllowed")
            } else {
                throw IllegalArgumentException("Required argument \"isAskingAQuestionAllowed\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                // getString can still return null when the key exists but maps to null, so the
                // value is checked again.
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            // Both branches above either assign or throw, so __requestId is smart-cast to non-null
            // here.
            return NegativeFeedbackOptionsFragmentArgs(__isAskingAQuestionAllowed, __requestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NegativeFeedbackOptionsFragmentArgs {
            val __isAskingAQuestionAllowed : Boolean?
            if (savedStateHandle.contains("isAskingAQuestionAllowed")) {
                // SavedStateHandle returns a nullable value of the inferred type, so a stored null
                // Boolean is rejected explicitly.
                __isAskingAQuestionAllowed = savedStateHandle["isAskingAQuestionAllowed"]
                if (__isAskingAQuestionAllowed == null) {
                    throw IllegalArgumentException("Argument \"isAskingAQuestionAllowed\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isAskingAQuestionAllowed\" is missing and does not have an android:defaultValue")
            }
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                // A missing key and a null value both fail, each with its own message.
                __requestId = savedStateHandle["requestId"]
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return NegativeFeedbackOptionsFragmentArgs(__isAskingAQuestionAllowed, __requestId)
        }
    }
}
