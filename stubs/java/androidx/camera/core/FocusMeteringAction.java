// Stand-in for androidx.camera (CameraX 1.5.3), which cannot capture here: there is no camera device, and under
// Robolectric the real camera-camera2 pipeline binds but never delivers a frame. Just the CameraX members the app calls;
// the camera it simulates is described in CameraStandIn.
package androidx.camera.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A request to focus (and meter) at a point, cancelled after a duration unless auto-cancel is disabled. */
public final class FocusMeteringAction {
  public static final int FLAG_AF = 1;
  public static final int FLAG_AE = 1 << 1;
  public static final int FLAG_AWB = 1 << 2;

  private final MeteringPoint point;
  private final int flags;
  private final long autoCancelDurationMillis;

  FocusMeteringAction(Builder builder) {
    this.point = builder.point;
    this.flags = builder.flags;
    this.autoCancelDurationMillis = builder.autoCancelDurationMillis;
  }

  /** The points to focus at (empty when FLAG_AF is not set). */
  public List<MeteringPoint> getMeteringPointsAf() {
    return (flags & FLAG_AF) != 0 ? Collections.singletonList(point) : Collections.emptyList();
  }

  public long getAutoCancelDurationInMillis() {
    return autoCancelDurationMillis;
  }

  public boolean isAutoCancelEnabled() {
    return autoCancelDurationMillis > 0;
  }

  public static final class Builder {
    private final MeteringPoint point;
    private final int flags;
    private long autoCancelDurationMillis = 5000;

    public Builder(MeteringPoint point) {
      this(point, FLAG_AF | FLAG_AE | FLAG_AWB);
    }

    public Builder(MeteringPoint point, int meteringMode) {
      if (meteringMode < FLAG_AF || meteringMode > (FLAG_AF | FLAG_AE | FLAG_AWB)) {
        throw new IllegalArgumentException("Invalid metering mode " + meteringMode);
      }
      this.point = point;
      this.flags = meteringMode;
    }

    public Builder setAutoCancelDuration(long duration, TimeUnit timeUnit) {
      if (duration < 1) {
        throw new IllegalArgumentException("autoCancelDuration must be at least 1");
      }
      autoCancelDurationMillis = timeUnit.toMillis(duration);
      return this;
    }

    public Builder disableAutoCancel() {
      autoCancelDurationMillis = 0;
      return this;
    }

    public FocusMeteringAction build() {
      return new FocusMeteringAction(this);
    }
  }
}
