/*
 * Declares the method a Hilt component calls to inject a ClarificationFragment.
 */
package com.vn.talvivan.feature.main.analysis;

public interface ClarificationFragment_GeneratedInjector {
  void injectClarificationFragment(ClarificationFragment clarificationFragment);
}
