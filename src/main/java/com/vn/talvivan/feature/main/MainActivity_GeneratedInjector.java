/*
 * Declares the method a Hilt component calls to inject a MainActivity's fields.
 */
package com.vn.talvivan.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
