/*
 * Crops what an ImageView shows to the area covered by another view. The image view is rendered
 * into a bitmap of its own size, then cut to the container's on-screen rectangle, shifted up by
 * the status bar height.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.ImageView

object ImageCutterHelper {
    fun ImageView.squareContentsToBitmap(squareContainer: View): Bitmap {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)

        val rect = Rect()
        squareContainer.getGlobalVisibleRect(rect)
        val x = rect.left
        // Global coordinates include the status bar, while the rendered bitmap starts at the image
        // view's origin; the offset assumes the image view starts just below the bar. For example,
        // a top of 300 with a 72px bar crops from row 228.
        val y = rect.top.toFloat() - getStatusBarHeight(resources)
        // Bitmap.createBitmap throws IllegalArgumentException if the rectangle reaches past the
        // rendered bitmap.
        return Bitmap.createBitmap(bitmap, x, y.toInt(), rect.width(), rect.height())
    }

    private fun getStatusBarHeight(resources: Resources): Int {
        var result = 0
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the height
        // at 0 and the crop unshifted.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
