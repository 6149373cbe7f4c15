/*
 * Declares the hook through which the injection component fills a TakePictureFragment's
 * dependencies.
 */
package com.vn.talvivan.feature.scanning.takepicture;

public interface TakePictureFragment_GeneratedInjector {
  void injectTakePictureFragment(TakePictureFragment takePictureFragment);
}
