// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import java.util.Map;

/** A use case builder that interop extenders (Camera2Interop.Extender) add options to. */
public interface ExtendableBuilder<T> {
  /** The options the built use case will carry, by name. */
  Map<String, Object> getMutableConfig();

  T build();
}
