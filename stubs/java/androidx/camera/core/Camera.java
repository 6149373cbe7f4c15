// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

/** A camera bound to a lifecycle, as ProcessCameraProvider.bindToLifecycle returns it. */
public interface Camera {
  CameraControl getCameraControl();
}
