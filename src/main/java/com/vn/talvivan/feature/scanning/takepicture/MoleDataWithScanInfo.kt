/*
 * Parcelable MoleData plus a probability float and an output string, so all three can be passed
 * between screens together.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoleDataWithScanInfo(
    val moleData: MoleData,
    val probability: Float,
    val output: String,
) : Parcelable
