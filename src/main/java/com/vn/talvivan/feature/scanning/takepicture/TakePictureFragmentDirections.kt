/*
 * Builds the NavDirections objects used to leave the take-picture screen. The private data classes
 * hold each action's values and pack them into a new Bundle under fixed keys whenever arguments is
 * read. The companion functions are the only way to create these objects. Two of them delegate to
 * the global actions in NavigationScanningDirections. The two skip actions use
 * ActionOnlyNavDirections, so they carry an action id and no arguments.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vn.talvivan.NavigationScanningDirections
import com.vn.talvivan.R

import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so it is used only through its
 * companion.
 */
class TakePictureFragmentDirections private constructor() {
  private data class ActionTakePictureFragmentToInstructionsFragment(
    public val pageNumber: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_takePictureFragment_to_instructionsFragment

    /**
     * A fresh Bundle is built on every read, so a caller that changes it leaves this object's
     * values untouched.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pageNumber", this.pageNumber)
        return result
      }
  }

  private data class ActionTakePictureFragmentToResultsFragment(
    public val smallImageUri: Uri,
    public val largeImageUri: String,
    public val probability: Float,
    public val output: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_takePictureFragment_to_resultsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so the first branch is the one taken. The other
        // two checks guard types that fit neither interface.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("smallImageUri", this.smallImageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("smallImageUri", this.smallImageUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings must match the argument names the results destination reads back.
        // ResultsViewModel reads output and probability through ResultsFragmentArgs.
        result.putString("largeImageUri", this.largeImageUri)
        result.putFloat("probability", this.probability)
        result.putString("output", this.output)
        return result
      }
  }

  public companion object {
    /**
     * With no page number given, pageNumber defaults to 0, and that value is written to the
     * Bundle.
     */
    public fun actionTakePictureFragmentToInstructionsFragment(pageNumber: Int = 0): NavDirections =
        ActionTakePictureFragmentToInstructionsFragment(pageNumber)

    public fun actionGlobalToAuth(): NavDirections =
        NavigationScanningDirections.actionGlobalToAuth()

    public fun actionGlobalToNavigationHomeFromScanning(): NavDirections =
        NavigationScanningDirections.actionGlobalToNavigationHomeFromScanning()

    public fun actionTakePictureFragmentToResultsFragment(
      smallImageUri: Uri,
      largeImageUri: String,
      probability: Float,
      output: String
    ): NavDirections = ActionTakePictureFragmentToResultsFragment(smallImageUri, largeImageUri,
        probability, output)

    /**
     * Unlike the factory above, this skip path sends no image URIs, probability or output to the
     * results destination.
     */
    public fun actionSkipTakePictureFragmentToResultsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_skipTakePictureFragment_to_resultsFragment)

    public fun actionSkipTakePictureFragmentToPaymentDescription(): NavDirections =
        ActionOnlyNavDirections(R.id.action_skipTakePictureFragment_to_paymentDescription)
  }
}
