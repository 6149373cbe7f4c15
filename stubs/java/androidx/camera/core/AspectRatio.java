// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

public final class AspectRatio {
  public static final int RATIO_DEFAULT = -1;
  public static final int RATIO_4_3 = 0;
  public static final int RATIO_16_9 = 1;

  private AspectRatio() {}
}
