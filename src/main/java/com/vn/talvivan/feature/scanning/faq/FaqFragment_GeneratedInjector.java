/*
 * Declares the hook through which Hilt's component injects the fields of a FaqFragment.
 */
package com.vn.talvivan.feature.scanning.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
