// Stand-in for org.tensorflow:tensorflow-lite's DataType (its native library cannot load on the JVM): tensor element
// types.
package org.tensorflow.lite;

public enum DataType {
  FLOAT32,
  INT32,
  UINT8,
  INT64,
}
