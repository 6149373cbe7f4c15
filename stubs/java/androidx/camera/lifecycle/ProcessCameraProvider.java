// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraStandIn;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/**
 * The process's camera provider: binds use cases to the device's cameras (those CameraManager lists), each camera
 * bound to a lifecycle owner.
 */
public final class ProcessCameraProvider {
  private static ProcessCameraProvider instance;

  private final Context context;
  private final List<CameraStandIn> cameras = new ArrayList<>();

  private ProcessCameraProvider(Context context) {
    this.context = context;
  }

  public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
    if (instance == null) {
      instance = new ProcessCameraProvider(context.getApplicationContext());
    }
    ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
    future.set(instance);
    return future;
  }

  public boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException {
    try {
      return select(cameraSelector) != null;
    } catch (CameraAccessException | RuntimeException e) {
      throw new CameraInfoUnavailableException("Unable to check if camera is available.", e);
    }
  }

  /** Binds the use cases to the selected camera for the owner's lifecycle; call on the main thread. */
  public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
    if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
    }
    String cameraId;
    float maxZoom;
    try {
      cameraId = select(cameraSelector);
      if (cameraId == null) {
        throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
      }
      Float zoom = cameraManager().getCameraCharacteristics(cameraId)
          .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
      maxZoom = zoom == null ? 1f : zoom;
    } catch (CameraAccessException e) {
      throw new IllegalArgumentException("Unable to open camera: " + e.getMessage(), e);
    }
    cameras.removeIf(camera -> camera.getLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED);
    CameraStandIn camera = null;
    for (CameraStandIn bound : cameras) {
      if (bound.getLifecycleOwner() == lifecycleOwner && bound.getCameraId().equals(cameraId)) {
        camera = bound;
      }
    }
    if (camera == null) {
      camera = new CameraStandIn(cameraId, maxZoom, lifecycleOwner);
      cameras.add(camera);
    }
    camera.attach(useCases);
    return camera;
  }

  public void unbindAll() {
    for (CameraStandIn camera : cameras) {
      camera.detachAll();
    }
  }

  private CameraManager cameraManager() {
    return (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
  }

  /** The first camera whose LENS_FACING the selector accepts, or null. */
  private String select(CameraSelector cameraSelector) throws CameraAccessException {
    CameraManager manager = cameraManager();
    for (String id : manager.getCameraIdList()) {
      Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
      if (cameraSelector.getLensFacing() == null || cameraSelector.getLensFacing().equals(facing)) {
        return id;
      }
    }
    return null;
  }
}
