// Stand-in for org.tensorflow:tensorflow-lite's Tensor (its native library cannot load on the JVM): the members the
// app reads from a model's input and output tensors.
package org.tensorflow.lite;

public interface Tensor {
  DataType dataType();

  int[] shape();
}
