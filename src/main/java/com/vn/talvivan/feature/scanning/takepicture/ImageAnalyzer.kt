package com.vn.talvivan.feature.scanning.takepicture

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import java.nio.ByteBuffer

import timber.log.Timber

class ImageAnalyzer(
    private val overlayImageView: ImageView
) : ImageAnalysis.Analyzer {

    /**
     * Runs on the analyzer executor. Plane 0 is read as a w*h grayscale image, row by row using its row stride.
     */
    override fun analyze(image: ImageProxy) {
        try {
            Timber.tag("ImageAnalyzer").d("Analyze started")
            val buffer = image.planes[0].buffer
            val mWidth = image.width
            val mHeight = image.height
            buffer.rewind()
            val grayPixelArray = buffer.toGrayscaleByteArray(mWidth, mHeight, image.planes[0].rowStride)

            val focusMask = applyLaplacianFocusPeaking(grayPixelArray, mWidth, mHeight)

            overlayMaskOnPreview(focusMask, mWidth, mHeight)

            Timber.tag("ImageAnalyzer").d("Analyze completed")
        } catch (e: Exception) {
            Timber.e(e, "Error in image analysis")
        } finally {
            // Closing the image is mandatory even on failure; ImageAnalysis delivers no further
            // frames until the current one is closed.
            image.close()
        }
    }

    /**
     * Border pixels are never written, so they keep the zero default and render black.
     */
    private fun applyLaplacianFocusPeaking(grayImage: ByteArray, width: Int, height: Int): ByteArray {
        try {
            Timber.tag("Overlay").d("applyLaplacianFocusPeaking called")
            val focusMask = ByteArray(width * height)

            // Laplacian operator kernel: 0,1,0,1,-4,1,0,1,0
            // loop the middle pixels, because the edge pixels are not worth examining and this way I avoid the annoying edge cases like is there a top? is there a left? etc.
            for (y in 1 until height - 1) {
                for (x in 1 until width - 1) {
                    // get sum of laplacian components
                    val pixel = grayImage[width * y + x].toInt() and 0xff
                    val neighbors =
                        (grayImage[width * (y - 1) + x].toInt() and 0xff) +
                                (grayImage[width * (y + 1) + x].toInt() and 0xff) +
                                (grayImage[width * y + (x - 1)].toInt() and 0xff) +
                                (grayImage[width * y + (x + 1)].toInt() and 0xff)
                    // Example: pixel 50 with neighbours 60, 70, 80 and 90 gives 300 - 200 = 100,
                    // which is above 25, so the pixel is white. Only pixels darker than their
                    // neighbours give a positive magnitude.
                    val magnitude = neighbors - 4 * pixel

                    //if the magnitude of the edge is strong enough, mark the pixel as sharp
                    val PEAKING_THRESHOLD = 25 // sharpness threshold, bigger number = fewer hits
                    if (magnitude > PEAKING_THRESHOLD) {
                        focusMask[width * y + x] = 0xFF.toByte() //white
                    } else {
                        focusMask[width * y + x] = 0x00.toByte() // black
                    }
                }
            }
            Timber.tag("Overlay").d("applyLaplacianFocusPeaking completed")
            return focusMask
        } catch (e: Exception) {
            Timber.e(e, "Error in applyLaplacianFocusPeaking")
            // An empty mask makes convertByteArrayToBitmap index out of range. analyze catches and
            // logs that error, and still closes the image.
            return ByteArray(0)
        }
    }

    private fun overlayMaskOnPreview(focusMask: ByteArray, width: Int, height: Int) {
        Timber.tag("Overlay").d("overlayMaskOnPreview called")
        val bitmap = convertByteArrayToBitmap(focusMask, width, height)

        Timber.tag("ImageAnalyzer").d("Overlaying bitmap on preview")

        // Setting the bitmap must happen on the UI thread. This may run on the analyzer thread, so
        // the update is posted to the view.
        overlayImageView.post {
            overlayImageView.setImageBitmap(bitmap)
            overlayImageView.visibility = View.VISIBLE
        }
        Timber.tag("Overlay").d("overlayMaskOnPreview completed")
    }

    private fun convertByteArrayToBitmap(byteArray: ByteArray, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val index = y * width + x
                val pixelValue = byteArray[index].toInt() and 0xFF
                val color = Color.argb(255, pixelValue, pixelValue, pixelValue)
                bitmap.setPixel(x, y, color)
            }
        }
        return bitmap
    }

    private fun ByteBuffer.toGrayscaleByteArray(w: Int, h: Int, rowStride: Int): ByteArray {
        val size = w * h
        val pixelArray = ByteArray(size)
        for (i in 0 until size) {
            // Absolute indexing reads pixel x of row y at y * rowStride + x, whatever the buffer
            // position. Masking and converting back keeps each byte unchanged.
            val value = this[i / w * rowStride + i % w].toInt()
            val intValue = value and 0xFF
            pixelArray[i] = intValue.toByte()
        }
        return pixelArray
    }
}
