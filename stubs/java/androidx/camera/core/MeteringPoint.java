// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

/** A point of the camera's field of view, in normalised coordinates (0..1 across and down), with a size. */
public final class MeteringPoint {
  private final float x;
  private final float y;
  private final float size;

  MeteringPoint(float x, float y, float size) {
    this.x = x;
    this.y = y;
    this.size = size;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getSize() {
    return size;
  }
}
