// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hands camera frames (YUV, of which plane 0 is luma) to an Analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
  public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
  public static final int STRATEGY_BLOCK_PRODUCER = 1;

  public interface Analyzer {
    void analyze(ImageProxy image);
  }

  private Executor executor;
  private Analyzer analyzer;

  ImageAnalysis(Map<String, Object> options) {
    super(AspectRatio.RATIO_DEFAULT, Surface.ROTATION_0, options);
  }

  /** Sets the analyzer; a bound, open camera hands it a frame at once. */
  public void setAnalyzer(Executor executor, Analyzer analyzer) {
    this.executor = executor;
    this.analyzer = analyzer;
    analyse();
  }

  @Override
  void onCameraOpened() {
    analyse();
  }

  private void analyse() {
    CameraStandIn camera = this.camera;
    Executor executor = this.executor;
    Analyzer analyzer = this.analyzer;
    if (camera == null || analyzer == null || !camera.isOpen()) {
      return;
    }
    CameraStandIn.SENSOR.execute(() -> {
      Bitmap frame;
      try {
        frame = camera.readFrame(targetAspectRatio, targetRotation);
      } catch (Exception e) {
        return; // no picture from the sensor: no frame to analyse
      }
      ImageProxy image = lumaImage(frame);
      executor.execute(() -> analyzer.analyze(image));
    });
  }

  /** The frame as a YUV_420_888-like image: plane 0 holds each pixel's luma (BT.601), one byte a pixel. */
  private static ImageProxy lumaImage(Bitmap frame) {
    int width = frame.getWidth();
    int height = frame.getHeight();
    int[] argb = new int[width * height];
    frame.getPixels(argb, 0, width, 0, 0, width, height);
    ByteBuffer luma = ByteBuffer.allocateDirect(width * height);
    for (int pixel : argb) {
      int r = (pixel >> 16) & 0xff;
      int g = (pixel >> 8) & 0xff;
      int b = pixel & 0xff;
      luma.put((byte) Math.round(0.299f * r + 0.587f * g + 0.114f * b));
    }
    luma.rewind();
    AtomicBoolean closed = new AtomicBoolean();
    ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
      @Override
      public ByteBuffer getBuffer() {
        if (closed.get()) {
          throw new IllegalStateException("Image is already closed");
        }
        return luma;
      }

      @Override
      public int getRowStride() {
        return width;
      }

      @Override
      public int getPixelStride() {
        return 1;
      }
    };
    return new ImageProxy() {
      @Override
      public void close() {
        closed.set(true);
      }

      @Override
      public int getWidth() {
        return width;
      }

      @Override
      public int getHeight() {
        return height;
      }

      @Override
      public PlaneProxy[] getPlanes() {
        return new PlaneProxy[] {plane};
      }
    };
  }

  public static final class Builder implements ExtendableBuilder<ImageAnalysis> {
    private final Map<String, Object> options = new HashMap<>();

    public Builder setBackpressureStrategy(int strategy) {
      if (strategy != STRATEGY_KEEP_ONLY_LATEST && strategy != STRATEGY_BLOCK_PRODUCER) {
        throw new IllegalArgumentException("Invalid backpressure strategy " + strategy);
      }
      return this;
    }

    @Override
    public Map<String, Object> getMutableConfig() {
      return options;
    }

    @Override
    public ImageAnalysis build() {
      return new ImageAnalysis(options);
    }
  }
}
