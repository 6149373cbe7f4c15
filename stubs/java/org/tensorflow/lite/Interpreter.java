// Stand-in for org.tensorflow:tensorflow-lite's Interpreter and Interpreter.Options: the served AAR's native library
// (libtensorflowlite_jni) cannot load on the JVM. It has the members TakePictureViewModel calls. It accepts a model
// buffer as the real one does (a MappedByteBuffer or a direct buffer holding a TFLite flatbuffer, identifier "TFL3")
// and, in place of the model's network, runs one fixed image measure on the input it is given: the app's two models
// take a 1x299x299x3 float RGB image (values -1..1) and give one score (1x1 float), and the score computed here is the
// darkness of the image's centre against its surround (a dark spot on lighter skin scores high, a plain or
// centre-light image scores 0): score = clamp(2 * (mean luma of the surround - mean luma of the centre third), 0, 1).
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;

public final class Interpreter implements AutoCloseable {

  /** Interpreter settings; the stand-in runs on the calling thread whatever the thread count. */
  public static class Options {
    private int numThreads = -1;

    public Options() {}

    public Options setNumThreads(int numThreads) {
      if (numThreads < -1) {
        throw new IllegalArgumentException("numThreads should be -1 or a positive value, got " + numThreads);
      }
      this.numThreads = numThreads;
      return this;
    }
  }

  private static final int IMAGE_SIZE = 299;
  private static final int CHANNELS = 3;

  private final TensorImpl input = new TensorImpl(DataType.FLOAT32, new int[] {1, IMAGE_SIZE, IMAGE_SIZE, CHANNELS});
  private final TensorImpl output = new TensorImpl(DataType.FLOAT32, new int[] {1, 1});
  private boolean closed;

  public Interpreter(ByteBuffer byteBuffer) {
    this(byteBuffer, null);
  }

  public Interpreter(ByteBuffer byteBuffer, Options options) {
    if (byteBuffer == null
        || !(byteBuffer instanceof MappedByteBuffer
            || (byteBuffer.isDirect() && byteBuffer.order() == ByteOrder.nativeOrder()))) {
      throw new IllegalArgumentException(
          "Model ByteBuffer should be either a MappedByteBuffer of the model file, or a direct ByteBuffer using"
              + " ByteOrder.nativeOrder() which contains bytes of model content.");
    }
    if (byteBuffer.capacity() < 8) {
      throw new IllegalArgumentException("The model is not a valid Flatbuffer buffer");
    }
    byte[] identifier = new byte[4];
    for (int i = 0; i < 4; i++) {
      identifier[i] = byteBuffer.get(4 + i);
    }
    String id = new String(identifier, StandardCharsets.ISO_8859_1);
    if (!"TFL3".equals(id)) {
      throw new IllegalArgumentException("Model provided has model identifier '" + id + "', should be 'TFL3'");
    }
  }

  public Tensor getInputTensor(int inputIndex) {
    checkNotClosed();
    if (inputIndex != 0) {
      throw new IllegalArgumentException("Invalid input Tensor index: " + inputIndex);
    }
    return input;
  }

  public Tensor getOutputTensor(int outputIndex) {
    checkNotClosed();
    if (outputIndex != 0) {
      throw new IllegalArgumentException("Invalid output Tensor index: " + outputIndex);
    }
    return output;
  }

  /**
   * Runs the model on input (a ByteBuffer of 1x299x299x3 floats in the buffer's byte order) and writes the score into
   * output (a float[1][1]).
   */
  public void run(Object inputObject, Object outputObject) {
    checkNotClosed();
    FloatBuffer pixels = asFloats(inputObject);
    if (!(outputObject instanceof float[][])
        || ((float[][]) outputObject).length != 1
        || ((float[][]) outputObject)[0].length != 1) {
      throw new IllegalArgumentException(
          "Cannot copy from a TensorFlowLite tensor (Identity) with shape [1, 1] to a Java object of another shape"
              + " or type: " + (outputObject == null ? "null" : outputObject.getClass().getSimpleName()));
    }
    ((float[][]) outputObject)[0][0] = centreDarkness(pixels);
  }

  private FloatBuffer asFloats(Object inputObject) {
    int expected = IMAGE_SIZE * IMAGE_SIZE * CHANNELS;
    FloatBuffer floats;
    if (inputObject instanceof ByteBuffer) {
      ByteBuffer bytes = (ByteBuffer) inputObject;
      if (bytes.capacity() != expected * 4) {
        throw new IllegalArgumentException(
            "Cannot copy to a TensorFlowLite tensor (serving_default_input:0) with " + expected * 4
                + " bytes from a Java Buffer with " + bytes.capacity() + " bytes.");
      }
      ByteBuffer view = bytes.duplicate().order(bytes.order());
      view.rewind();
      floats = view.asFloatBuffer();
    } else {
      throw new IllegalArgumentException(
          "DataType error: cannot resolve DataType of "
              + (inputObject == null ? "null" : inputObject.getClass().getName()));
    }
    return floats;
  }

  /** clamp(2 * (mean luma outside the centre third - mean luma inside it), 0, 1), luma in the input's -1..1 units. */
  private static float centreDarkness(FloatBuffer pixels) {
    int lo = IMAGE_SIZE / 3;
    int hi = IMAGE_SIZE - lo;
    double centreSum = 0;
    double surroundSum = 0;
    int centreCount = 0;
    int surroundCount = 0;
    for (int y = 0; y < IMAGE_SIZE; y++) {
      for (int x = 0; x < IMAGE_SIZE; x++) {
        int i = (y * IMAGE_SIZE + x) * CHANNELS;
        double luma = 0.299 * pixels.get(i) + 0.587 * pixels.get(i + 1) + 0.114 * pixels.get(i + 2);
        if (y >= lo && y < hi && x >= lo && x < hi) {
          centreSum += luma;
          centreCount++;
        } else {
          surroundSum += luma;
          surroundCount++;
        }
      }
    }
    double score = 2 * (surroundSum / surroundCount - centreSum / centreCount);
    return (float) Math.max(0, Math.min(1, score));
  }

  @Override
  public void close() {
    closed = true;
  }

  private void checkNotClosed() {
    if (closed) {
      throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }
  }

  private static final class TensorImpl implements Tensor {
    private final DataType dataType;
    private final int[] shape;

    TensorImpl(DataType dataType, int[] shape) {
      this.dataType = dataType;
      this.shape = shape;
    }

    @Override
    public DataType dataType() {
      return dataType;
    }

    @Override
    public int[] shape() {
      return shape.clone();
    }
  }
}
