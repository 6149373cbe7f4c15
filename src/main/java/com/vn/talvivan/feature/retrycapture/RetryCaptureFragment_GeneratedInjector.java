/*
 * Declares the Hilt entry point that injects fields into RetryCaptureFragment.
 */
package com.vn.talvivan.feature.retrycapture;

public interface RetryCaptureFragment_GeneratedInjector {
  void injectRetryCaptureFragment(RetryCaptureFragment retryCaptureFragment);
}
