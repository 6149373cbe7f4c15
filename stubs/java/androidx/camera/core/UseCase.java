// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;

/** A use of the camera (preview, capture, analysis), bound to at most one camera at a time. */
public abstract class UseCase {
  /** The camera this use case is bound to, or null. Set by CameraStandIn. */
  CameraStandIn camera;

  final int targetAspectRatio;
  /** One of Surface.ROTATION_*: the display rotation the output is made upright for. */
  final int targetRotation;
  /** Options added through an ExtendableBuilder (Camera2Interop). */
  final Map<String, Object> options;

  UseCase(int targetAspectRatio, int targetRotation, Map<String, Object> options) {
    this.targetAspectRatio = targetAspectRatio;
    this.targetRotation = targetRotation;
    this.options = new HashMap<>(options);
  }

  /** Called on the main thread when the bound camera opens (its lifecycle started). */
  void onCameraOpened() {}
}
