/*
 * Declares the hook a component uses to inject dependencies into an OurPartnersFragment.
 */
package com.vn.talvivan.feature.main.home.partners;

public interface OurPartnersFragment_GeneratedInjector {
  void injectOurPartnersFragment(OurPartnersFragment ourPartnersFragment);
}
