// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import androidx.camera.core.ExtendableBuilder;

/** Camera2 options on a CameraX use case builder. */
public final class Camera2Interop {
  private Camera2Interop() {}

  public static final class Extender<T> {
    private final ExtendableBuilder<T> baseBuilder;

    public Extender(ExtendableBuilder<T> baseBuilder) {
      this.baseBuilder = baseBuilder;
    }

    /** A capture request setting for the use case's requests (kept with the use case's options). */
    public <ValueT> Extender<T> setCaptureRequestOption(CaptureRequest.Key<ValueT> key, ValueT value) {
      baseBuilder.getMutableConfig().put("camera2.captureRequest.option." + key.getName(), value);
      return this;
    }

    /**
     * A callback for the capture session's results (kept with the use case's options; the simulated camera produces
     * no Camera2 capture results, so it is never called).
     */
    public Extender<T> setSessionCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
      baseBuilder.getMutableConfig().put("camera2.cameraCaptureSession.captureCallback", captureCallback);
      return this;
    }
  }
}
