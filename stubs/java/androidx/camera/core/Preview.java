// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;

/** Streams the camera's picture to a SurfaceProvider (PreviewView.getSurfaceProvider()). */
public final class Preview extends UseCase {
  public interface SurfaceProvider {
    /** Called on the main thread with the stream to show. */
    void onSurfaceRequested(SurfaceRequest request);
  }

  private SurfaceProvider surfaceProvider;

  Preview(int targetAspectRatio, int targetRotation, Map<String, Object> options) {
    super(targetAspectRatio, targetRotation, options);
  }

  /** Sets (or with null removes) where the stream goes; a bound, open camera starts streaming to it at once. */
  public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
    stream();
  }

  @Override
  void onCameraOpened() {
    stream();
  }

  private void stream() {
    CameraStandIn camera = this.camera;
    SurfaceProvider provider = surfaceProvider;
    if (camera == null || provider == null || !camera.isOpen()) {
      return;
    }
    CameraStandIn.SENSOR.execute(() -> {
      Bitmap frame;
      try {
        frame = camera.readFrame(targetAspectRatio, targetRotation);
      } catch (Exception e) {
        return; // no picture from the sensor: the preview stays dark, as with a failed stream
      }
      new Handler(Looper.getMainLooper()).post(() -> {
        if (this.camera == camera && surfaceProvider == provider) {
          provider.onSurfaceRequested(new SurfaceRequest(frame));
        }
      });
    });
  }

  public static final class Builder implements ExtendableBuilder<Preview> {
    private final Map<String, Object> options = new HashMap<>();
    private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
    private int targetRotation = Surface.ROTATION_0;

    public Builder setTargetAspectRatio(int aspectRatio) {
      targetAspectRatio = aspectRatio;
      return this;
    }

    /** One of Surface.ROTATION_*. */
    public Builder setTargetRotation(int rotation) {
      if (rotation < Surface.ROTATION_0 || rotation > Surface.ROTATION_270) {
        throw new IllegalArgumentException("Invalid rotation " + rotation);
      }
      targetRotation = rotation;
      return this;
    }

    @Override
    public Map<String, Object> getMutableConfig() {
      return options;
    }

    @Override
    public Preview build() {
      return new Preview(targetAspectRatio, targetRotation, options);
    }
  }
}
