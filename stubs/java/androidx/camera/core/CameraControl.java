// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Focus and zoom of a bound camera. */
public interface CameraControl {
  ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

  /** linearZoom from 0 (no zoom) to 1 (the camera's largest zoom). */
  ListenableFuture<Void> setLinearZoom(float linearZoom);

  /** The camera is not active (its lifecycle is not started, or its use cases are unbound). */
  final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
      super(message);
    }
  }
}
