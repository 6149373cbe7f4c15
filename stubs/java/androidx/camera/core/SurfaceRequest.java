// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

/** A Preview's request for a surface to show the camera stream on; the stand-in's stream is a single frame. */
public final class SurfaceRequest {
  private final Bitmap frame;

  SurfaceRequest(Bitmap frame) {
    this.frame = frame;
  }

  public Size getResolution() {
    return new Size(frame.getWidth(), frame.getHeight());
  }

  /** The frame to show (stand-in: the simulated sensor's current image). */
  public Bitmap getFrame() {
    return frame;
  }
}
