/*
 * Declares the one method through which a ContactFragment instance receives its injected members.
 */
package com.vn.talvivan.feature.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
