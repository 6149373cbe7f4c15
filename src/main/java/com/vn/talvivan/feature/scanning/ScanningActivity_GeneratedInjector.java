/*
 * Declares the one method that injects dependencies into a ScanningActivity.
 */
package com.vn.talvivan.feature.scanning;

public interface ScanningActivity_GeneratedInjector {
  void injectScanningActivity(ScanningActivity scanningActivity);
}
