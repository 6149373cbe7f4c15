// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Surface;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera the stand-in simulates: one of the device's cameras as android.hardware.camera2.CameraManager lists them
 * (under Robolectric, those a test adds with ShadowCameraManager), bound to a lifecycle by ProcessCameraProvider. It
 * is open while it has use cases and its lifecycle is at least STARTED, and is unbound when the lifecycle is
 * destroyed. Its sensor sees the image file named by the JVM system property {@value #IMAGE_PROPERTY} (read at every
 * frame; the image as it stands upright), or, when that is unset, a picture drawn here: a dark round mole in the
 * middle of plain skin, 480x640. A frame is the largest centred crop of that image in the use case's aspect ratio (4:3
 * unless 16:9 is asked for), portrait or landscape as its target rotation makes it (see readFrame), then cropped by the
 * zoom set through the CameraControl (digital zoom up to the camera's SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).
 */
public final class CameraStandIn implements Camera {
  /** JVM system property: path of the image file the simulated camera sees. */
  public static final String IMAGE_PROPERTY = "talvivan.camera.image";

  /** The camera's own thread: frames are read and pictures written there, as CameraX does off the main thread. */
  static final ExecutorService SENSOR = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "CameraStandIn-sensor");
    thread.setDaemon(true);
    return thread;
  });

  private final String cameraId;
  private final float maxZoom;
  private final LifecycleOwner lifecycleOwner;
  private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
  private final CameraControl control = new Control();
  private volatile float zoomRatio = 1f;

  /** Must be called on the main thread (it observes the lifecycle). */
  public CameraStandIn(String cameraId, float maxZoom, LifecycleOwner lifecycleOwner) {
    this.cameraId = cameraId;
    this.maxZoom = Math.max(1f, maxZoom);
    this.lifecycleOwner = lifecycleOwner;
    lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_START) {
        for (UseCase useCase : useCases) {
          useCase.onCameraOpened();
        }
      } else if (event == Lifecycle.Event.ON_DESTROY) {
        detachAll();
      }
    });
  }

  public String getCameraId() {
    return cameraId;
  }

  public LifecycleOwner getLifecycleOwner() {
    return lifecycleOwner;
  }

  public boolean isOpen() {
    return !useCases.isEmpty() && lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
  }

  /** Binds use cases to this camera; a use case bound to another camera is refused. */
  public void attach(UseCase... toAttach) {
    for (UseCase useCase : toAttach) {
      if (useCase.camera != null && useCase.camera != this) {
        throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
      }
    }
    for (UseCase useCase : toAttach) {
      if (useCase.camera == this) {
        continue;
      }
      useCase.camera = this;
      useCases.add(useCase);
    }
    if (isOpen()) {
      for (UseCase useCase : toAttach) {
        useCase.onCameraOpened();
      }
    }
  }

  public void detachAll() {
    for (UseCase useCase : useCases) {
      useCase.camera = null;
    }
    useCases.clear();
    zoomRatio = 1f;
  }

  @Override
  public CameraControl getCameraControl() {
    return control;
  }

  /**
   * A frame as a use case with this aspect ratio and target rotation sees it: upright, portrait for ROTATION_0 and
   * ROTATION_180 (a phone held in its natural orientation), landscape for ROTATION_90 and ROTATION_270.
   */
  Bitmap readFrame(int aspectRatio, int targetRotation) throws IOException {
    Bitmap sensor = sensorImage();
    float ratio = aspectRatio == AspectRatio.RATIO_16_9 ? 16f / 9f : 4f / 3f;
    boolean portrait = targetRotation == Surface.ROTATION_0 || targetRotation == Surface.ROTATION_180;
    int width = sensor.getWidth();
    int height = sensor.getHeight();
    // The largest centred crop of the frame's shape (ratio long side to short side, the long side upright when
    // portrait).
    float frameRatio = portrait ? 1f / ratio : ratio;
    int cropWidth = width;
    int cropHeight = Math.round(width / frameRatio);
    if (cropHeight > height) {
      cropHeight = height;
      cropWidth = Math.round(height * frameRatio);
    }
    float zoom = zoomRatio;
    int zoomedWidth = Math.max(1, Math.round(cropWidth / zoom));
    int zoomedHeight = Math.max(1, Math.round(cropHeight / zoom));
    Bitmap frame = Bitmap.createBitmap(
        sensor, (width - zoomedWidth) / 2, (height - zoomedHeight) / 2, zoomedWidth, zoomedHeight);
    return zoom > 1f ? Bitmap.createScaledBitmap(frame, cropWidth, cropHeight, true) : frame;
  }

  private static Bitmap sensorImage() throws IOException {
    String path = System.getProperty(IMAGE_PROPERTY);
    if (path == null || path.isEmpty()) {
      return drawnMole();
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    Bitmap image = BitmapFactory.decodeFile(path, options);
    if (image == null) {
      throw new IOException("Cannot read the camera image " + path + " (" + IMAGE_PROPERTY + ")");
    }
    return image;
  }

  /** Plain skin with a dark round mole (radius an eighth of the width) in the middle, 480x640 upright. */
  private static Bitmap drawnMole() {
    Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.rgb(227, 181, 154));
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.rgb(74, 46, 31));
    canvas.drawCircle(240f, 320f, 60f, paint);
    return bitmap;
  }

  private final class Control implements CameraControl {
    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
      ResolvableFuture<FocusMeteringResult> result = ResolvableFuture.create();
      if (!isOpen()) {
        result.setException(new OperationCanceledException("Camera is not active."));
        return result;
      }
      for (MeteringPoint point : action.getMeteringPointsAf()) {
        if (point.getX() >= 0f && point.getX() <= 1f && point.getY() >= 0f && point.getY() <= 1f) {
          // The simulated lens is sharp at every distance: focusing on a point in view succeeds.
          result.set(new FocusMeteringResult(true));
          return result;
        }
      }
      result.setException(
          new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
      return result;
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
      ResolvableFuture<Void> result = ResolvableFuture.create();
      if (linearZoom < 0f || linearZoom > 1f) {
        result.setException(
            new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]"));
      } else if (!isOpen()) {
        result.setException(new OperationCanceledException("Camera is not active."));
      } else {
        zoomRatio = 1f + linearZoom * (maxZoom - 1f);
        result.set(null);
      }
      return result;
    }
  }
}
