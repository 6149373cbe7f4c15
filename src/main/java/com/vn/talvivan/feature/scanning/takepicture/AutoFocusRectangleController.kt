/*
 * Colours a crop-area outline view to match the camera's autofocus state during preview. A Camera2
 * capture callback attached to the Preview builder reads CONTROL_AF_STATE from each partial and
 * completed result. It posts background changes to the UI thread: scanning or unfocused states
 * show the focusing outline, and any other state shows the focused one. The active flag is shared
 * between the caller's thread and the camera thread. Clearing it stops the tracking and leaves the
 * focused outline.
 */
package com.vn.talvivan.feature.scanning.takepicture

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.View

import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Preview

import com.vn.talvivan.R

class AutoFocusRectangleController(private val activity: Activity,
                                   private val focusRectangle: View) {

    @Volatile
    private var isActive: Boolean = true

    fun isActive(): Boolean {
        return isActive
    }

    /**
     * Whatever value is passed, the outline is first reset to the focused look; while the
     * controller is active, the next capture callback repaints it.
     */
    fun setActive(value: Boolean) {
        focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focused)
        isActive = value
    }

    /**
     * Must be called before the Preview is built, because the interop extender only adds the
     * callback to the builder's options.
     */
    fun setAutofocusRectangleController(previewBuilder: Preview.Builder) {
        Camera2Interop.Extender(previewBuilder)
            .setSessionCaptureCallback(object : CameraCaptureSession.CaptureCallback() {
                // Capture callbacks arrive on a camera thread, so view changes are posted with
                // runOnUiThread. isActive is checked here, on that thread, and again inside
                // the posted block.
                override fun onCaptureProgressed(session: CameraCaptureSession,
                                                 request: CaptureRequest,
                                                 partialResult: CaptureResult) {
                    if (isActive()) {
                        val controller = this@AutoFocusRectangleController
                        activity.runOnUiThread {
                            // Read inside the posted block; if the key is absent the value is
                            // null, which matches none of the listed states and so shows the
                            // focused outline.
                            val focusState = partialResult.get(CaptureResult.CONTROL_AF_STATE)
                            // Only the two scan states and the two unfocused states count as
                            // focusing; for example, FOCUSED_LOCKED or INACTIVE falls through to
                            // the focused outline.
                            if (controller.isActive() && (focusState == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN ||
                                focusState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN ||
                                focusState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED ||
                                focusState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)
                            ) {
                                controller.focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focusing)
                            } else {
                                controller.focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focused)
                            }
                        }
                    } else {
                        // When inactive, every callback forces the focused outline.
                        activity.runOnUiThread {
                            focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focused)
                        }
                        return
                    }
                    // Reached only in the active case, since the inactive branch returns first.
                    super.onCaptureProgressed(session, request, partialResult)
                }

                override fun onCaptureCompleted(session: CameraCaptureSession,
                                                request: CaptureRequest,
                                                result: TotalCaptureResult) {
                    if (isActive()) {
                        val controller = this@AutoFocusRectangleController
                        activity.runOnUiThread {
                            val focusState = result.get(CaptureResult.CONTROL_AF_STATE)
                            if (controller.isActive() && (focusState == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN ||
                                focusState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN ||
                                focusState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED ||
                                focusState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)
                            ) {
                                controller.focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focusing)
                            } else {
                                controller.focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focused)
                            }
                            // Here the superclass hook runs inside the posted block on the UI
                            // thread, after the background is set.
                            super.onCaptureCompleted(session, request, result)
                        }
                    } else {
                        // Same fallback as in onCaptureProgressed, so a deactivated controller
                        // keeps showing the focused outline.
                        activity.runOnUiThread {
                            focusRectangle.setBackgroundResource(R.drawable.bg_crop_area_outline_focused)
                        }
                    }
                }
            })
    }
}
