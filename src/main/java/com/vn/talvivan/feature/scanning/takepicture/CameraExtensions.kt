/*
 * Adds checks to ProcessCameraProvider for whether the default front and back cameras exist; each
 * check may throw CameraInfoUnavailableException when camera information cannot be read.
 */
package com.vn.talvivan.feature.scanning.takepicture

import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

@Throws(CameraInfoUnavailableException::class)
fun ProcessCameraProvider.hasFrontCamera(): Boolean =
  hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

@Throws(CameraInfoUnavailableException::class)
fun ProcessCameraProvider.hasBackCamera(): Boolean =
  hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)

/**
 * The && short-circuits, so the back camera is queried only when a front camera exists.
 */
@Throws(CameraInfoUnavailableException::class)
fun ProcessCameraProvider.hasFrontAndBackCameras(): Boolean = hasFrontCamera() && hasBackCamera()
