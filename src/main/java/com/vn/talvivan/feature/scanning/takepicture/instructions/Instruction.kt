/*
 * One instruction page: a text resource, an image resource and the image's scale type, fit-centre
 * by default.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Instruction(
    @StringRes val text: Int,
    @DrawableRes val image: Int,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
)
