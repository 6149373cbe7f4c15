/*
 * Declares the method a Hilt component calls to inject an AnalysisResultFragment.
 */
package com.vn.talvivan.feature.main.analysis;

public interface AnalysisResultFragment_GeneratedInjector {
  void injectAnalysisResultFragment(AnalysisResultFragment analysisResultFragment);
}
