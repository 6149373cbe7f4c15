// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

/** Shows a Preview's stream, filling the view (centre crop), and maps its touch points to MeteringPoints. */
public final class PreviewView extends FrameLayout {
  private final ImageView frameView;

  public PreviewView(Context context) {
    this(context, null);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    frameView = new ImageView(context);
    frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public Preview.SurfaceProvider getSurfaceProvider() {
    return request -> frameView.setImageBitmap(request.getFrame());
  }

  /** Points of this view, normalised by its size; a view not laid out yet gives points outside the field of view. */
  public MeteringPointFactory getMeteringPointFactory() {
    return new MeteringPointFactory() {
      @Override
      protected PointF convertPoint(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
          return new PointF(2f, 2f);
        }
        return new PointF(x / getWidth(), y / getHeight());
      }
    };
  }
}
