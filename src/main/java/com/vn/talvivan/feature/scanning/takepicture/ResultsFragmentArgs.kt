/*
 * Carries four arguments for the results screen (a small image Uri, a large image string, a
 * probability and an output string) and converts them to and from a Bundle or a SavedStateHandle.
 * The writers and readers are paired: toBundle feeds fromBundle and toSavedStateHandle feeds
 * fromSavedStateHandle, and each pair uses the same four keys, which match the property names.
 * Both readers throw IllegalArgumentException if a key is absent or if a non-null field holds
 * null, so every argument must be supplied before the screen is opened.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Implements NavArgs so navigation code can build it from a destination's arguments. All four
 * fields are non-null and have no defaults.
 */
data class ResultsFragmentArgs(
    val smallImageUri: Uri,
    val largeImageUri: String,
    val probability: Float,
    val output: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this first branch stores it with
        // putParcelable. The Serializable branch and the exception would apply only to a type that
        // lacks Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("smallImageUri", this.smallImageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("smallImageUri", this.smallImageUri as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("largeImageUri", this.largeImageUri)
        // Stored as a primitive float, so 0.87f written here comes back as 0.87f from getFloat in
        // fromBundle.
        result.putFloat("probability", this.probability)
        result.putString("output", this.output)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("smallImageUri", this.smallImageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("smallImageUri", this.smallImageUri as Serializable)
        } else {
            throw UnsupportedOperationException(
                    Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("largeImageUri", this.largeImageUri)
        result.set("probability", this.probability)
        result.set("output", this.output)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultsFragmentArgs {
            // Sets the class loader before any value is read, so the parceled Uri is unmarshalled
            // with a loader that can find its class.
            bundle.classLoader = ResultsFragmentArgs::class.java.classLoader
            val __smallImageUri : Uri?
            if (bundle.containsKey("smallImageUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __smallImageUri = bundle.get("smallImageUri") as Uri?
                    if (__smallImageUri == null) {
                        throw IllegalArgumentException("Argument \"smallImageUri\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallImageUri\" is missing and does not have an android:defaultValue")
            }
            val __largeImageUri : String?
            if (bundle.containsKey("largeImageUri")) {
                __largeImageUri = bundle.getString("largeImageUri")
                if (__largeImageUri == null) {
                    throw IllegalArgumentException("Argument \"largeImageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"largeImageUri\" is missing and does not have an android:defaultValue")
            }
            val __probability : Float
            if (bundle.containsKey("probability")) {
                // Only the containsKey check makes probability required: getFloat on an absent key
                // returns 0f, so without the check a missing probability would silently become 0.
                __probability = bundle.getFloat("probability")
            } else {
                throw IllegalArgumentException("Required argument \"probability\" is missing and does not have an android:defaultValue")
            }
            val __output : String?
            if (bundle.containsKey("output")) {
                __output = bundle.getString("output")
                if (__output == null) {
                    throw IllegalArgumentException("Argument \"output\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"output\" is missing and does not have an android:defaultValue")
            }
            return ResultsFragmentArgs(__smallImageUri, __largeImageUri,
                    __probability, __output)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultsFragmentArgs {
            val __smallImageUri : Uri?
            if (savedStateHandle.contains("smallImageUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __smallImageUri = savedStateHandle.get<Uri?>("smallImageUri")
                    if (__smallImageUri == null) {
                        throw IllegalArgumentException("Argument \"smallImageUri\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smallImageUri\" is missing and does not have an android:defaultValue")
            }
            val __largeImageUri : String?
            if (savedStateHandle.contains("largeImageUri")) {
                __largeImageUri = savedStateHandle["largeImageUri"]
                if (__largeImageUri == null) {
                    throw IllegalArgumentException("Argument \"largeImageUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"largeImageUri\" is missing and does not have an android:defaultValue")
            }
            // Nullable because SavedStateHandle's get can return null even for a float key. A
            // stored null is rejected with its own message instead of being unboxed.
            val __probability : Float?
            if (savedStateHandle.contains("probability")) {
                __probability = savedStateHandle["probability"]
                if (__probability == null) {
                    throw IllegalArgumentException("Argument \"probability\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"probability\" is missing and does not have an android:defaultValue")
            }
            val __output : String?
            if (savedStateHandle.contains("output")) {
                __output = savedStateHandle["output"]
                if (__output == null) {
                    throw IllegalArgumentException("Argument \"output\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"output\" is missing and does not have an android:defaultValue")
            }
            return ResultsFragmentArgs(__smallImageUri, __largeImageUri,
                    __probability, __output)
        }
    }
}
