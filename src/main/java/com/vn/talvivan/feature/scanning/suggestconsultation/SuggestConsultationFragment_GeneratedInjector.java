/*
 * Declares the hook through which Hilt's component injects the fields of a
 * SuggestConsultationFragment.
 */
package com.vn.talvivan.feature.scanning.suggestconsultation;

public interface SuggestConsultationFragment_GeneratedInjector {
  void injectSuggestConsultationFragment(SuggestConsultationFragment suggestConsultationFragment);
}
