/*
 * Declares the hook through which the injection component fills a ResultsFragment's dependencies.
 */
package com.vn.talvivan.feature.scanning.takepicture;

public interface ResultsFragment_GeneratedInjector {
  void injectResultsFragment(ResultsFragment resultsFragment);
}
