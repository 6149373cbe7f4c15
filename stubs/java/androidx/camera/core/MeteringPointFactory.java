// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.PointF;

/** Turns a point of a surface (a view's pixels) into a normalised MeteringPoint. */
public abstract class MeteringPointFactory {
  public static float getDefaultPointSize() {
    return 0.15f;
  }

  public final MeteringPoint createPoint(float x, float y) {
    return createPoint(x, y, getDefaultPointSize());
  }

  public final MeteringPoint createPoint(float x, float y, float size) {
    PointF normalised = convertPoint(x, y);
    return new MeteringPoint(normalised.x, normalised.y, size);
  }

  /** The point in normalised coordinates; outside 0..1 when it cannot be mapped. */
  protected abstract PointF convertPoint(float x, float y);
}
