// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.Surface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Takes a still picture with the bound camera and saves it as a JPEG file. */
public final class ImageCapture extends UseCase {
  public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
  public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

  public static final int FLASH_MODE_AUTO = 0;
  public static final int FLASH_MODE_ON = 1;
  public static final int FLASH_MODE_OFF = 2;

  public static final int ERROR_UNKNOWN = 0;
  public static final int ERROR_FILE_IO = 1;
  public static final int ERROR_CAPTURE_FAILED = 2;
  public static final int ERROR_CAMERA_CLOSED = 3;
  public static final int ERROR_INVALID_CAMERA = 4;

  private final int captureMode;

  ImageCapture(int captureMode, int targetAspectRatio, int targetRotation, Map<String, Object> options) {
    super(targetAspectRatio, targetRotation, options);
    this.captureMode = captureMode;
  }

  /**
   * Captures a picture and writes it to the options' file; the callback runs on the executor. Fails with
   * ERROR_INVALID_CAMERA when not bound, ERROR_CAMERA_CLOSED when the camera's lifecycle is not started,
   * ERROR_CAPTURE_FAILED when the sensor gives no picture, ERROR_FILE_IO when the file cannot be written.
   */
  public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
    CameraStandIn camera = this.camera;
    if (camera == null) {
      executor.execute(() -> callback.onError(
          new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
      return;
    }
    if (!camera.isOpen()) {
      executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Camera is closed.", null)));
      return;
    }
    CameraStandIn.SENSOR.execute(() -> {
      Bitmap picture;
      try {
        picture = camera.readFrame(targetAspectRatio, targetRotation);
      } catch (Exception e) {
        executor.execute(() -> callback.onError(
            new ImageCaptureException(ERROR_CAPTURE_FAILED, "Capture request failed: " + e.getMessage(), e)));
        return;
      }
      if (outputFileOptions.metadata.isReversedHorizontal()) {
        Matrix mirror = new Matrix();
        mirror.setScale(-1f, 1f);
        picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), mirror, false);
      }
      File file = outputFileOptions.file;
      try (OutputStream out = new FileOutputStream(file)) {
        int quality = captureMode == CAPTURE_MODE_MAXIMIZE_QUALITY ? 100 : 95;
        if (!picture.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
          throw new IOException("JPEG encoding failed");
        }
      } catch (IOException e) {
        executor.execute(() -> callback.onError(
            new ImageCaptureException(ERROR_FILE_IO, "Failed to write to the output file " + file, e)));
        return;
      }
      OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
      executor.execute(() -> callback.onImageSaved(results));
    });
  }

  public interface OnImageSavedCallback {
    void onImageSaved(OutputFileResults outputFileResults);

    void onError(ImageCaptureException exception);
  }

  public static final class Metadata {
    private boolean reversedHorizontal;

    /** Whether the saved picture is mirrored left to right (as a front camera's preview is). */
    public boolean isReversedHorizontal() {
      return reversedHorizontal;
    }

    public void setReversedHorizontal(boolean reversedHorizontal) {
      this.reversedHorizontal = reversedHorizontal;
    }
  }

  public static final class OutputFileOptions {
    final File file;
    final Metadata metadata;

    OutputFileOptions(File file, Metadata metadata) {
      this.file = file;
      this.metadata = metadata;
    }

    public static final class Builder {
      private final File file;
      private Metadata metadata = new Metadata();

      public Builder(File file) {
        this.file = file;
      }

      public Builder setMetadata(Metadata metadata) {
        this.metadata = metadata;
        return this;
      }

      public OutputFileOptions build() {
        return new OutputFileOptions(file, metadata);
      }
    }
  }

  public static class OutputFileResults {
    private final Uri savedUri;

    OutputFileResults(Uri savedUri) {
      this.savedUri = savedUri;
    }

    public Uri getSavedUri() {
      return savedUri;
    }
  }

  public static final class Builder implements ExtendableBuilder<ImageCapture> {
    private final Map<String, Object> options = new HashMap<>();
    private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
    private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
    private int targetRotation = Surface.ROTATION_0;

    public Builder setCaptureMode(int captureMode) {
      if (captureMode != CAPTURE_MODE_MAXIMIZE_QUALITY && captureMode != CAPTURE_MODE_MINIMIZE_LATENCY) {
        throw new IllegalArgumentException("Invalid capture mode " + captureMode);
      }
      this.captureMode = captureMode;
      return this;
    }

    /** The stand-in's camera has no flash unit, so every mode takes the picture without one. */
    public Builder setFlashMode(int flashMode) {
      if (flashMode < FLASH_MODE_AUTO || flashMode > FLASH_MODE_OFF) {
        throw new IllegalArgumentException("Invalid flash mode " + flashMode);
      }
      return this;
    }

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
    public ImageCapture build() {
      return new ImageCapture(captureMode, targetAspectRatio, targetRotation, options);
    }
  }
}
